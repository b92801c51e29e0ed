/*
 * Fills the five views of an AddressItemSelectType.ViewHolder row, including the check-mark
 * ImageView, by id from the row's root view, and nulls them in unbind. ButterKnife.bind in the
 * holder constructor creates it on the UI thread.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Provides unbinding for {@link AddressItemSelectType.ViewHolder} (generated)
 */
public class AddressItemSelectType$ViewHolder_ViewBinding implements Unbinder {
  public AddressItemSelectType.ViewHolder target;

  @UiThread
  public AddressItemSelectType$ViewHolder_ViewBinding(AddressItemSelectType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, and the message names the field.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItemSelectType.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.txtEdit = null;
    target.checkBox = null;
  }
}
