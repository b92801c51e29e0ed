/*
 * Attaches the category row holder's name text and underline view from a row view, and detaches
 * them on unbind. The binding keeps a reference to the holder until unbind clears it, and a second
 * unbind throws IllegalStateException.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassifyLeftType$ViewHolder_ViewBinding implements Unbinder {
  public ClassifyLeftType.ViewHolder target;

  @UiThread
  public ClassifyLeftType$ViewHolder_ViewBinding(ClassifyLeftType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // No cast is needed here because the field is typed as a plain View; the adapter only ever
    // sets its background colour.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyLeftType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.viewLine = null;
  }
}
