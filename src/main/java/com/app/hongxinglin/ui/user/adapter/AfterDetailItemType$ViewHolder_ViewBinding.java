/*
 * Fills the nine TextViews of an AfterDetailItemType.ViewHolder row by id from the row's root
 * view, and nulls them again in unbind. These cover refund state, price, order number, copy link,
 * reason, times, refund way and refund number. ButterKnife.bind in the holder constructor creates
 * it on the UI thread, and unbind works once.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Provides unbinding for {@link AfterDetailItemType.ViewHolder} (generated)
 */
public class AfterDetailItemType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as released.
   */
  public AfterDetailItemType.ViewHolder target;

  @UiThread
  public AfterDetailItemType$ViewHolder_ViewBinding(AfterDetailItemType.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw IllegalStateException naming the field.
    target.txtIsPay = Utils.findRequiredViewAsType(source, R.id.txt_is_pay, "field 'txtIsPay'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", TextView.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.txtCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_create_time, "field 'txtCreateTime'", TextView.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
    target.txtRefundWay = Utils.findRequiredViewAsType(source, R.id.txt_refund_way, "field 'txtRefundWay'", TextView.class);
    target.txtRefundNo = Utils.findRequiredViewAsType(source, R.id.txt_refund_no, "field 'txtRefundNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterDetailItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a second unbind fails at the check above rather than
    // touching a released holder.
    this.target = null;

    target.txtIsPay = null;
    target.txtPrice = null;
    target.txtOrderNumber = null;
    target.txtCopy = null;
    target.txtReason = null;
    target.txtCreateTime = null;
    target.txtPayTime = null;
    target.txtRefundWay = null;
    target.txtRefundNo = null;
  }
}
