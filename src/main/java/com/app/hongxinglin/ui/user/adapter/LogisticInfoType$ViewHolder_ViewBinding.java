/*
 * Connects a LogisticInfoType.ViewHolder to its row. The constructor fetches the courier logo,
 * name, phone, tracking number and copy views by id, and unbind drops all five references.
 * Construction must come before unbind, and unbind works once; a second call finds target null and
 * throws.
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

public class LogisticInfoType$ViewHolder_ViewBinding implements Unbinder {
  public LogisticInfoType.ViewHolder target;

  @UiThread
  public LogisticInfoType$ViewHolder_ViewBinding(LogisticInfoType.ViewHolder target,
      View source) {
    this.target = target;

    // imgLogistic is typed as an ImageView and the other four fields as TextViews. A missing id or
    // a view of another type makes its lookup throw.
    target.imgLogistic = Utils.findRequiredViewAsType(source, R.id.img_logistic, "field 'imgLogistic'", ImageView.class);
    target.txtNameLogistic = Utils.findRequiredViewAsType(source, R.id.txt_name_logistic, "field 'txtNameLogistic'", TextView.class);
    target.txtPhoneLogistic = Utils.findRequiredViewAsType(source, R.id.txt_phone_logistic, "field 'txtPhoneLogistic'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticInfoType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogistic = null;
    target.txtNameLogistic = null;
    target.txtPhoneLogistic = null;
    target.txtNumber = null;
    target.txtCopy = null;
  }
}
