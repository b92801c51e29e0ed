/*
 * Binds the five views of a coupon row (face amount, threshold text, name, validity time and the
 * selection image) to the fields of CouponItemType.ViewHolder. unbind clears those fields again.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class CouponItemType$ViewHolder_ViewBinding implements Unbinder {
  public CouponItemType.ViewHolder target;

  @UiThread
  public CouponItemType$ViewHolder_ViewBinding(CouponItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOutPrice = Utils.findRequiredViewAsType(source, R.id.txt_out_price, "field 'txtOutPrice'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    // The checkBox id resolves to an ImageView; CouponItemType uses its selected state to mark the
    // chosen coupon.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponItemType.ViewHolder target = this.target;
    // unbind may run only once. A null target means the binder was already cleared, and the call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtOutPrice = null;
    target.txtName = null;
    target.txtTime = null;
    target.checkBox = null;
  }
}
