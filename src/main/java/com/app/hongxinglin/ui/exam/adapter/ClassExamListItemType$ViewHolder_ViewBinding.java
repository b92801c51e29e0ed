/*
 * Connects the class-exam row holder's name, content-name and status text views to an inflated
 * row, and releases them on unbind. Each lookup stops with an exception if the id is missing or is
 * not a TextView. Unbind clears the target first, so a repeat call throws instead of clearing
 * twice.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassExamListItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClassExamListItemType.ViewHolder target;

  @UiThread
  public ClassExamListItemType$ViewHolder_ViewBinding(ClassExamListItemType.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the error message raised when the view cannot
    // be found.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtContentName = Utils.findRequiredViewAsType(source, R.id.txtContentName, "field 'txtContentName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassExamListItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtContentName = null;
    target.txtStatus = null;
  }
}
