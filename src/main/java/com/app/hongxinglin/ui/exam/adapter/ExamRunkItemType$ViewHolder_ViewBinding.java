/*
 * Connects an ExamRunkItemType.ViewHolder to its rank row. The constructor finds five views by id
 * and stores them in the holder, and unbind drops those references.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ExamRunkItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamRunkItemType.ViewHolder target;

  @UiThread
  public ExamRunkItemType$ViewHolder_ViewBinding(ExamRunkItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIsMe = Utils.findRequiredViewAsType(source, R.id.tv_is_Me, "field 'tvIsMe'", TextView.class);
    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txt_sort, "field 'txtSort'", TextView.class);
    // img must be a ShapeableImageView, since the adapter sets its stroke width; a view of another
    // type makes this lookup throw.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ShapeableImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRunkItemType.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsMe = null;
    target.txtSort = null;
    target.img = null;
    target.txtName = null;
    target.txtTime = null;
  }
}
