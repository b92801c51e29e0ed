/*
 * The binding has a two-step life: the constructor writes the holder's img field, and unbind
 * clears it and drops the target reference. A second unbind finds target null and throws
 * IllegalStateException, so it must run exactly once per binding.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

/**
 * Fills the image holder's field with a required ImageView. A missing id or wrong type
 * throws when the holder is constructed.
 */
public class AnotomyImageItemType$ViewHolder_ViewBinding implements Unbinder {
  public AnotomyImageItemType.ViewHolder target;

  @UiThread
  public AnotomyImageItemType$ViewHolder_ViewBinding(AnotomyImageItemType.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnotomyImageItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view field so any later unbind call fails at the check above.
    this.target = null;

    target.img = null;
  }
}
