/*
 * Fills and clears the three view fields of SnapeType$ViewHolder, whose own constructor binds
 * nothing. The constructor finds each view by id in source and casts it, and throws if a view is
 * missing or of the wrong class. unbind nulls the fields and the target reference, so it may run
 * only once; a second call throws.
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

public class SnapeType$ViewHolder_ViewBinding implements Unbinder {
  public SnapeType$ViewHolder target;

  @UiThread
  public SnapeType$ViewHolder_ViewBinding(SnapeType$ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapeType$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.txtMore = null;
  }
}
