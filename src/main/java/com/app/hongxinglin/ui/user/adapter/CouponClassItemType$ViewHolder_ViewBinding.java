/*
 * Looks up each view of a coupon-course row by resource id and stores it on the matching field of
 * a CouponClassItemType.ViewHolder, then clears those fields on request. The constructor does
 * every lookup at once through Utils.findRequiredViewAsType, which throws if an id is absent from
 * the row or points at a view of another type. unbind drops the holder and its eighteen view
 * references, and it may be called only once per binder.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class CouponClassItemType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public CouponClassItemType.ViewHolder target;

  /**
   * source is the row's root view, and every id must resolve inside it. Each string argument names
   * the field in the error raised when its lookup fails, so a broken layout points straight at the
   * field concerned.
   */
  @UiThread
  public CouponClassItemType$ViewHolder_ViewBinding(CouponClassItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.linLiving = Utils.findRequiredViewAsType(source, R.id.lin_living, "field 'linLiving'", LinearLayout.class);
    target.linLiveBack = Utils.findRequiredViewAsType(source, R.id.lin_live_back, "field 'linLiveBack'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtSnapStatus = Utils.findRequiredViewAsType(source, R.id.txt_snap_status, "field 'txtSnapStatus'", TextView.class);
    target.txtTimeHour = Utils.findRequiredViewAsType(source, R.id.txt_time_hour, "field 'txtTimeHour'", TextView.class);
    target.txtTimeMinute = Utils.findRequiredViewAsType(source, R.id.txt_time_minute, "field 'txtTimeMinute'", TextView.class);
    target.txtTimeSecond = Utils.findRequiredViewAsType(source, R.id.txt_time_second, "field 'txtTimeSecond'", TextView.class);
    target.linSnapeTime = Utils.findRequiredViewAsType(source, R.id.lin_snape_time, "field 'linSnapeTime'", LinearLayout.class);
    target.txtCountSnap = Utils.findRequiredViewAsType(source, R.id.txt_count_snap, "field 'txtCountSnap'", TextView.class);
    target.linSnapeCount = Utils.findRequiredViewAsType(source, R.id.lin_snape_count, "field 'linSnapeCount'", LinearLayout.class);
    target.txtSnapEnd = Utils.findRequiredViewAsType(source, R.id.txt_snap_end, "field 'txtSnapEnd'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.txtCouponPrice = Utils.findRequiredViewAsType(source, R.id.txt_coupon_price, "field 'txtCouponPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponClassItemType.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails with an exception instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder gives up its own reference before clearing the holder's fields, so afterwards
    // neither object keeps the row's views reachable through these references.
    this.target = null;

    target.txtStatus = null;
    target.linLiving = null;
    target.linLiveBack = null;
    target.txtTime = null;
    target.txtSnapStatus = null;
    target.txtTimeHour = null;
    target.txtTimeMinute = null;
    target.txtTimeSecond = null;
    target.linSnapeTime = null;
    target.txtCountSnap = null;
    target.linSnapeCount = null;
    target.txtSnapEnd = null;
    target.img = null;
    target.tvClassName = null;
    target.txtCouponPrice = null;
    target.tvPrice = null;
    target.txtCount = null;
    target.txtSignUp = null;
  }
}
