/*
 * Fills the tool list row holder's img and txtName fields from the row view by id and clears them
 * again on unbind. Each lookup throws if the layout lacks that id or the view has a different
 * type, so a layout change fails at bind time rather than at first use.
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

public class ToolItemType$ViewHolder_ViewBinding implements Unbinder {
  public ToolItemType.ViewHolder target;

  @UiThread
  public ToolItemType$ViewHolder_ViewBinding(ToolItemType.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolItemType.ViewHolder target = this.target;
    // Unbinding twice fails loudly, and target is nulled before the fields so the holder cannot be
    // bound through this object again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
  }
}
