/*
 * Fills the image row holder's img and txtName fields from the row view by id and clears them on
 * unbind. The lookups throw when an id is missing or has the wrong view type, so layout mismatches
 * show up as soon as the holder is created.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class WuXingImageItemType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingImageItemType.ViewHolder target;

  @UiThread
  public WuXingImageItemType$ViewHolder_ViewBinding(WuXingImageItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingImageItemType.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
  }
}
