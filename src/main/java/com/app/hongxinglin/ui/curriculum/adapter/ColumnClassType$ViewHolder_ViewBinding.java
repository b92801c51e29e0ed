/*
 * Connects the section holder's title text and nested RecyclerView to a row view, and nulls both
 * on unbind, which throws if called twice.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ColumnClassType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnClassType.ViewHolder target;

  @UiThread
  public ColumnClassType$ViewHolder_ViewBinding(ColumnClassType.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The list's id comes from the imported R class while the title's comes from the app's own R.
    // Both ids must resolve to views in the inflated row for these lookups to succeed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnClassType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
  }
}
