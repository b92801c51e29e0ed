/*
 * Fills the shop row holder's three view fields from a row view and later clears them. The
 * constructor looks each id up with ButterKnife's findRequiredViewAsType, which finds and casts
 * the view; its description string names the field in the exception raised when the view is absent
 * or of another type.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassShopItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClassShopItemType$ViewHolder target;

  @UiThread
  public ClassShopItemType$ViewHolder_ViewBinding(ClassShopItemType$ViewHolder target, View source) {
    this.target = target;

    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
    target.linShop = Utils.findRequiredViewAsType(source, R.id.lin_shop, "field 'linShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassShopItemType$ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShop = null;
    target.txtShopName = null;
    target.linShop = null;
  }
}
