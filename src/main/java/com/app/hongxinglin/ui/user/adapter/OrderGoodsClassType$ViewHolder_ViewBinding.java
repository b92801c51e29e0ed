/*
 * The holder's recyclerView field is set once here and nulled in unbind, which also drops target;
 * a second unbind throws IllegalStateException rather than doing nothing.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

/**
 * Fills the ViewHolder's field from the inflated row; the lookup throws if the id is missing or
 * of another view type.
 */
public class OrderGoodsClassType$ViewHolder_ViewBinding implements Unbinder {
  public OrderGoodsClassType.ViewHolder target;

  @UiThread
  public OrderGoodsClassType$ViewHolder_ViewBinding(OrderGoodsClassType.ViewHolder target,
      View source) {
    this.target = target;

    // The description names the field, so a failed lookup points at recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsClassType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
