/*
 * Binds the txt_name and txt_content TextViews of a find-detail row into
 * FindDetailItemType.ViewHolder, failing in the constructor if either is missing, and drops both
 * references when unbind runs.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class FindDetailItemType$ViewHolder_ViewBinding implements Unbinder {
  public FindDetailItemType.ViewHolder target;

  @UiThread
  public FindDetailItemType$ViewHolder_ViewBinding(FindDetailItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDetailItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, calling unbind twice throws rather than nulling
    // an already released holder.
    this.target = null;

    target.txtName = null;
    target.txtContent = null;
  }
}
