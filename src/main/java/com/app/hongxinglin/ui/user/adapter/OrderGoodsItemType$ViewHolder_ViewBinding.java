/*
 * Looks up the three views of an order goods row by their layout IDs and stores them on the given
 * holder, and on unbind clears them again so the holder stops referring to the row's views.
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

public class OrderGoodsItemType$ViewHolder_ViewBinding implements Unbinder {
  public OrderGoodsItemType.ViewHolder target;

  @UiThread
  public OrderGoodsItemType$ViewHolder_ViewBinding(OrderGoodsItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the ID is missing or the view has another type,
    // so layout and holder fields must agree.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgHeader'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtTitle = null;
    target.txtPrice = null;
  }
}
