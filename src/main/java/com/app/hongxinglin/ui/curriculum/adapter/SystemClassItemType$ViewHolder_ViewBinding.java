/*
 * Finds the six views of a SystemClassItemType.ViewHolder in its item view: cover image, title,
 * price label, PriceView, sign-up label and study count. Unbind sets all six fields back to null.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.PriceView;
import com.baijiayun.liveuiee.R;

public class SystemClassItemType$ViewHolder_ViewBinding implements Unbinder {
  public SystemClassItemType.ViewHolder target;

  @UiThread
  public SystemClassItemType$ViewHolder_ViewBinding(SystemClassItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_is_free, "field 'txtIsFree'", TextView.class);
    // PriceView is a custom view class, so the layout must declare that class or a subclass under
    // price_view, or this lookup throws.
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", PriceView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemClassItemType.ViewHolder target = this.target;
    // The null check makes unbind a one-time call: the first call takes target and clears it, and
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtIsFree = null;
    target.priceView = null;
    target.txtSignUp = null;
    target.txtCount = null;
  }
}
