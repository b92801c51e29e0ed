/*
 * Fills the two views of a MeridianTabType row, the tab label tvTab and the underline view
 * tabLine, by id lookup, and clears both fields on unbind.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MeridianTabType$ViewHolder_ViewBinding implements Unbinder {
  public MeridianTabType.ViewHolder target;

  @UiThread
  public MeridianTabType$ViewHolder_ViewBinding(MeridianTabType.ViewHolder target, View source) {
    this.target = target;

    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    // tabLine is fetched as a plain View with no type check, matching its View declaration in the
    // holder.
    target.tabLine = Utils.findRequiredView(source, R.id.tab_line, "field 'tabLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeridianTabType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab = null;
    target.tabLine = null;
  }
}
