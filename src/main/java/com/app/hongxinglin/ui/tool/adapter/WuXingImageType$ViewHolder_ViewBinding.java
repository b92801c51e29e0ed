/*
 * Keeps the holder between construction and unbind: the constructor writes recyclerView, and
 * unbind nulls it so the holder keeps no view after release. A repeated unbind finds target null
 * and throws IllegalStateException.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

/**
 * Fills the row holder's nested image list with a required RecyclerView. A missing id or wrong type
 * throws when the holder is constructed.
 */
public class WuXingImageType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingImageType.ViewHolder target;

  @UiThread
  public WuXingImageType$ViewHolder_ViewBinding(WuXingImageType.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled first while the holder is still reachable for
    // clearing its view.
    WuXingImageType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
