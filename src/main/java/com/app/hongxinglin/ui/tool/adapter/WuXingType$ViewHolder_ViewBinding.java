/*
 * Lookups run in order, title first, so a missing tv_title id throws before recyclerView is looked
 * up. unbind reverses the work: it nulls target, then both view fields, and a second call throws
 * IllegalStateException.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

/**
 * Fills the section holder's title and nested grid with required views of the stated types. A missing id or wrong type
 * throws when the holder is constructed.
 */
public class WuXingType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingType.ViewHolder target;

  @UiThread
  public WuXingType$ViewHolder_ViewBinding(WuXingType.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled so the holder keeps no view references after release.
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
