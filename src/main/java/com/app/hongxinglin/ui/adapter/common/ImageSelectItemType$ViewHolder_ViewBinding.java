/*
 * Attaches ImageSelectItemType.ViewHolder's img and iconClose to views in the item layout, with
 * img's id taken from the imported R class and icon_close's from the app's own R class. A missing
 * view throws at construction. unbind nulls both fields and throws IllegalStateException on a
 * second call.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ImageSelectItemType$ViewHolder_ViewBinding implements Unbinder {
  public ImageSelectItemType.ViewHolder target;

  @UiThread
  public ImageSelectItemType$ViewHolder_ViewBinding(ImageSelectItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.iconClose = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.icon_close, "field 'iconClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.iconClose = null;
  }
}
