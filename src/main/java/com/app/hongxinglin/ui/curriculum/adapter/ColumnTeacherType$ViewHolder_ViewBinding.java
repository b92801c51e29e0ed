/*
 * Binds the title, nested RecyclerView and background layout of a ColumnTeacherType.ViewHolder,
 * and clears them on unbind(). The ids resolve against the same R class that ColumnTeacherType
 * imports.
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

public class ColumnTeacherType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnTeacherType.ViewHolder holder;

  @UiThread
  public ColumnTeacherType$ViewHolder_ViewBinding(ColumnTeacherType.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing under source or the view has another type.
    holder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    holder.linBackground = Utils.findRequiredViewAsType(source, R.id.lin_background, "field 'linBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnTeacherType.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the holder first makes any repeated unbind() fail the check above.
    this.holder = null;

    holder.txtTitle = null;
    holder.recyclerView = null;
    holder.linBackground = null;
  }
}
