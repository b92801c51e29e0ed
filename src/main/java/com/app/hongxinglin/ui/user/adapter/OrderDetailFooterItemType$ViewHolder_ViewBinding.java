/*
 * Binds the twelve views of the order detail footer onto OrderDetailFooterItemType.ViewHolder:
 * totals, discount row, payment state, pay way, order number with its copy button, transaction
 * number, and the creation, payment and finish times. The constructor resolves each view by id in
 * source and assigns it to target. unbind nulls the same twelve fields and the target, so the
 * holder stops referencing the row.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class OrderDetailFooterItemType$ViewHolder_ViewBinding implements Unbinder {
  public OrderDetailFooterItemType.ViewHolder target;

  @UiThread
  public OrderDetailFooterItemType$ViewHolder_ViewBinding(
      OrderDetailFooterItemType.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, and uses the quoted description to name the field in the message. A failure on any
    // line stops construction partway through.
    target.txtAllPrice = Utils.findRequiredViewAsType(source, R.id.txtAllPrice, "field 'txtAllPrice'", TextView.class);
    target.txtYouhui = Utils.findRequiredViewAsType(source, R.id.txtYouhui, "field 'txtYouhui'", TextView.class);
    target.rlYouhui = Utils.findRequiredViewAsType(source, R.id.rlYouhui, "field 'rlYouhui'", RelativeLayout.class);
    target.txtIsPay = Utils.findRequiredViewAsType(source, R.id.txtIsPay, "field 'txtIsPay'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPayWay = Utils.findRequiredViewAsType(source, R.id.txtPayWay, "field 'txtPayWay'", TextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txtOrderNumber, "field 'txtOrderNumber'", TextView.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txtCopy, "field 'txtCopy'", TextView.class);
    target.txtStream = Utils.findRequiredViewAsType(source, R.id.txtStream, "field 'txtStream'", TextView.class);
    target.txtCreateTime = Utils.findRequiredViewAsType(source, R.id.txtCreateTime, "field 'txtCreateTime'", TextView.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txtPayTime, "field 'txtPayTime'", TextView.class);
    target.txtTimeEnd = Utils.findRequiredViewAsType(source, R.id.txtTimeEnd, "field 'txtTimeEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFooterItemType.ViewHolder target = this.target;
    // unbind may run only once; a second call sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAllPrice = null;
    target.txtYouhui = null;
    target.rlYouhui = null;
    target.txtIsPay = null;
    target.txtPrice = null;
    target.txtPayWay = null;
    target.txtOrderNumber = null;
    target.txtCopy = null;
    target.txtStream = null;
    target.txtCreateTime = null;
    target.txtPayTime = null;
    target.txtTimeEnd = null;
  }
}
