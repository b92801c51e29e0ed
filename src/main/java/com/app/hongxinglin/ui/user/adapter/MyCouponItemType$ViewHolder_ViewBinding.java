/*
 * Attaches the five views of a coupon row (price, threshold text, name, validity time and status
 * image) to MyCouponItemType.ViewHolder, looking up each by id in source. unbind releases them by
 * nulling every field and the target reference. Utils.findRequiredViewAsType fails the
 * construction if an id is absent or the view has another type, and names the field from its
 * description string.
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

public class MyCouponItemType$ViewHolder_ViewBinding implements Unbinder {
  public MyCouponItemType.ViewHolder target;

  @UiThread
  public MyCouponItemType$ViewHolder_ViewBinding(MyCouponItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtOutPrice = Utils.findRequiredViewAsType(source, R.id.txtOutPrice, "field 'txtOutPrice'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponItemType.ViewHolder target = this.target;
    // Calling unbind twice throws because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtOutPrice = null;
    target.txtName = null;
    target.txtTime = null;
    target.imgStatus = null;
  }
}
