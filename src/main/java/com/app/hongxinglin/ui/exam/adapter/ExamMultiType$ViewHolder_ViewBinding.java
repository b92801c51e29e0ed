/*
 * Connects an ExamMultiType$ViewHolder to its row. The constructor looks up five views by id into
 * the holder's fields, and unbind sets them back to null. The holder's own constructor does not
 * call ButterKnife.bind, so these fields stay null until this constructor runs.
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

public class ExamMultiType$ViewHolder_ViewBinding implements Unbinder {
  public ExamMultiType$ViewHolder target;

  @UiThread
  public ExamMultiType$ViewHolder_ViewBinding(ExamMultiType$ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type.
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle1'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMultiType$ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle1 = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.recyclerView = null;
    target.frameLayout = null;
  }
}
