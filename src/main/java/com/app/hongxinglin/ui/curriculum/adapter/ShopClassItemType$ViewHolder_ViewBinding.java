/*
 * Binds the five view fields of ShopClassItemType.ViewHolder from source by id and clears them in
 * unbind; a binding unbinds once, then holds no holder.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

/**
 * Found by ButterKnife.bind through the holder's binary name, ShopClassItemType$ViewHolder, plus
 * _ViewBinding.
 */
public class ShopClassItemType$ViewHolder_ViewBinding implements Unbinder {
  public ShopClassItemType.ViewHolder target;

  @UiThread
  public ShopClassItemType$ViewHolder_ViewBinding(ShopClassItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so item_course_shopclass must contain all five ids with matching
    // view types or binding throws.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtContext = Utils.findRequiredViewAsType(source, R.id.txt_context, "field 'txtContext'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_isFree, "field 'txtIsFree'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_signUp, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassItemType.ViewHolder target = this.target;
    // A null target marks an earlier unbind, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtContext = null;
    target.txtIsFree = null;
    target.txtCount = null;
    target.txtSignUp = null;
  }
}
