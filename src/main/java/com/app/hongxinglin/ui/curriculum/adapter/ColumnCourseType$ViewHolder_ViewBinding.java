/*
 * Binds a course level section holder's title, nested RecyclerView and background layout from a
 * row view, and releases them on unbind. The holder is held in target between the two calls.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ColumnCourseType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnCourseType.ViewHolder target;

  @UiThread
  public ColumnCourseType$ViewHolder_ViewBinding(ColumnCourseType.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // lin_background is required, so any layout bound with this holder must contain a LinearLayout
    // with that id.
    target.linBackground = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.lin_background, "field 'linBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnCourseType.ViewHolder target = this.target;
    // Throws if the bindings were already cleared, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.linBackground = null;
  }
}
