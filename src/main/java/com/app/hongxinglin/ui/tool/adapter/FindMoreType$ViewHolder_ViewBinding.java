/*
 * Binds and releases the txtMore view of a FindMoreType$ViewHolder: the constructor stores the
 * holder and looks the view up in the given source, and unbind clears both references.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class FindMoreType$ViewHolder_ViewBinding implements Unbinder {
  public FindMoreType$ViewHolder target;

  @UiThread
  public FindMoreType$ViewHolder_ViewBinding(FindMoreType$ViewHolder target, View source) {
    this.target = target;

    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMoreType$ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMore = null;
  }
}
