/*
 * Finds the four views of an order line row by layout ID and assigns them to the holder, and on
 * unbind clears the target and then each field.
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

public class OrderItemType$ViewHolder_ViewBinding implements Unbinder {
  public OrderItemType.ViewHolder target;

  @UiThread
  public OrderItemType$ViewHolder_ViewBinding(OrderItemType.ViewHolder target, View source) {
    this.target = target;

    // A missing or wrong-typed view fails here at bind time, with the field name in the error
    // message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtAfterSaleStatus = Utils.findRequiredViewAsType(source, R.id.txt_after_sale_status, "field 'txtAfterSaleStatus'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemType.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtAfterSaleStatus = null;
    target.txtPrice = null;
  }
}
