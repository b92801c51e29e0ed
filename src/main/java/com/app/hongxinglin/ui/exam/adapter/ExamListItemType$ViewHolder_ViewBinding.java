/*
 * Looks up the five views of an exam list row and stores them in the holder: cover image, name,
 * participant count, class name and status. Binding stops with an exception if any id is missing
 * or has another type. After unbind the binding holds no target, and a second unbind throws.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamListItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamListItemType.ViewHolder target;

  @UiThread
  public ExamListItemType$ViewHolder_ViewBinding(ExamListItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    // The cover is the only field that must be an ImageView; the other four must be TextViews.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a later unbind fail the null check above.
    this.target = null;

    target.txtName = null;
    target.txtCount = null;
    target.imgCover = null;
    target.txtClassName = null;
    target.txtStatus = null;
  }
}
