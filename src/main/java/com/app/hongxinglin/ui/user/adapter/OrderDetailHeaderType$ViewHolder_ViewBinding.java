/*
 * Assigns the image, name and price views of an order line row to OrderDetailHeaderType.ViewHolder
 * by looking up each id in source, and clears them again in unbind. The lookups use
 * Utils.findRequiredViewAsType, which throws when a view is missing or of another type.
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

public class OrderDetailHeaderType$ViewHolder_ViewBinding implements Unbinder {
  public OrderDetailHeaderType.ViewHolder target;

  @UiThread
  public OrderDetailHeaderType$ViewHolder_ViewBinding(OrderDetailHeaderType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailHeaderType.ViewHolder target = this.target;
    // A repeated unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtPrice = null;
  }
}
