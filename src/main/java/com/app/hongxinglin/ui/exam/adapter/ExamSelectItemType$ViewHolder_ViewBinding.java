/*
 * Connects an ExamSelectItemType.ViewHolder to its row by finding the txt_sort TextView on
 * construction and clearing it on unbind.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamSelectItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamSelectItemType.ViewHolder target;

  @UiThread
  public ExamSelectItemType$ViewHolder_ViewBinding(ExamSelectItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no txt_sort TextView.
    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txt_sort, "field 'txtSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSelectItemType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSort = null;
  }
}
