/*
 * Connects a ShopHeaderItemType.ViewHolder to its inflated header. The constructor finds the shop
 * image, name and description views under source and stores them in the holder, and fails when any
 * id is absent or belongs to another view type.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ShopHeaderItemType$ViewHolder_ViewBinding implements Unbinder {
  public ShopHeaderItemType.ViewHolder target;

  @UiThread
  public ShopHeaderItemType$ViewHolder_ViewBinding(ShopHeaderItemType.ViewHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txtShopName, "field 'txtShopName'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHeaderItemType.ViewHolder target = this.target;
    // Because target is cleared first, a repeated unbind finds null here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtShopName = null;
    target.txtDesc = null;
  }
}
