/*
 * Looks up the image, title and nested RecyclerView of a RecommonTeacherType$ViewHolder by id in
 * source and stores them on target; unbind drops the target and nulls the three fields.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class RecommonTeacherType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonTeacherType$ViewHolder target;

  @UiThread
  public RecommonTeacherType$ViewHolder_ViewBinding(RecommonTeacherType$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is absent from source or names a view of another
    // type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonTeacherType$ViewHolder target = this.target;
    // Throwing here makes a repeated unbind fail loudly rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.recyclerView = null;
  }
}
