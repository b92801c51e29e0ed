/*
 * Attaches the six views of a FaceItemType$ViewHolder to an inflated row and later releases them.
 * The constructor resolves each id against the source view with findRequiredViewAsType. That call
 * throws if a view is absent or of another class, and its message names the field. unbind reverses
 * the work by nulling every field and the stored target.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class FaceItemType$ViewHolder_ViewBinding implements Unbinder {
  public FaceItemType$ViewHolder target;

  @UiThread
  public FaceItemType$ViewHolder_ViewBinding(FaceItemType$ViewHolder target, View source) {
    // Kept so unbind can reach the holder; a null value marks the binding as already released.
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtPersonCount = Utils.findRequiredViewAsType(source, R.id.txt_person_cout, "field 'txtPersonCount'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_is_free, "field 'txtIsFree'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceItemType$ViewHolder target = this.target;
    // Throwing on a null target makes a repeated unbind fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so adding a view means adding a
    // line in both places.
    target.img = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtPersonCount = null;
    target.txtIsFree = null;
    target.txtAddress = null;
  }
}
