/*
 * Looks up the class-name text of a column dialog row by id, casting it to TextView, and nulls it
 * on unbind. A missing or mistyped view makes the constructor throw an exception that names
 * txtClassName.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ColumnDialogListItemType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnDialogListItemType.ViewHolder target;

  @UiThread
  public ColumnDialogListItemType$ViewHolder_ViewBinding(ColumnDialogListItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDialogListItemType.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClassName = null;
  }
}
