/*
 * Fills the selectable row holder's tvName and llRoot fields from the row view by id and clears
 * them on unbind. Each lookup throws if the layout has no view with that id or it is the wrong
 * type.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class WuXingItemType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingItemType.ViewHolder target;

  @UiThread
  public WuXingItemType$ViewHolder_ViewBinding(WuXingItemType.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingItemType.ViewHolder target = this.target;
    // Guards against a second unbind; target is nulled first so the holder is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llRoot = null;
  }
}
