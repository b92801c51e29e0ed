/*
 * Connects ExamFillType$ViewHolder's five views to an inflated row and releases them. Each lookup
 * needs a view of the stated class under its id, or binding stops with an exception. Unbind clears
 * the holder reference before the fields, so a binding can be unbound only once.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ExamFillType$ViewHolder_ViewBinding implements Unbinder {
  public ExamFillType$ViewHolder target;

  @UiThread
  public ExamFillType$ViewHolder_ViewBinding(ExamFillType$ViewHolder target, View source) {
    this.target = target;

    target.txtTitle1 = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    // The recycler view id is read from the imported R class rather than com.app.hongxinglin.R, so
    // the row layout must contain a view with that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFillType$ViewHolder target = this.target;
    // Throwing here reports a repeated unbind instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle1 = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.recyclerView = null;
    target.frameLayout = null;
  }
}
