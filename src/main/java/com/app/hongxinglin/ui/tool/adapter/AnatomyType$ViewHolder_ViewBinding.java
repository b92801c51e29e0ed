/*
 * Binds the two views of a body-position section, the txt_position title and the nested
 * recyclerView grid, into AnatomyType.ViewHolder, and nulls both on unbind. The constructor throws
 * if either id is missing or the view found is of another type.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class AnatomyType$ViewHolder_ViewBinding implements Unbinder {
  public AnatomyType.ViewHolder target;

  @UiThread
  public AnatomyType$ViewHolder_ViewBinding(AnatomyType.ViewHolder target, View source) {
    this.target = target;

    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnatomyType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw.
    this.target = null;

    target.txtPosition = null;
    target.recyclerView = null;
  }
}
