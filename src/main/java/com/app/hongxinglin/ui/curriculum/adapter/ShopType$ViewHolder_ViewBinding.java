/*
 * Connects a ShopType.ViewHolder to the single shop-name text view found under source. unbind
 * clears that field and the target, and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ShopType$ViewHolder_ViewBinding implements Unbinder {
  public ShopType.ViewHolder target;

  @UiThread
  public ShopType$ViewHolder_ViewBinding(ShopType.ViewHolder target, View source) {
    this.target = target;

    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txtShopName, "field 'txtShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes the next unbind throw.
    this.target = null;

    target.txtShopName = null;
  }
}
