/*
 * Connects the title, nested list and "more" views of a LableIType.ViewHolder to their views
 * inside the row, and releases them on unbind.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LableIType$ViewHolder_ViewBinding implements Unbinder {
  public LableIType.ViewHolder target;

  @UiThread
  public LableIType$ViewHolder_ViewBinding(LableIType.ViewHolder target, View source) {
    this.target = target;

    // All three lookups are required: a layout missing any of these ids makes construction fail.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableIType.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.txtMore = null;
  }
}
