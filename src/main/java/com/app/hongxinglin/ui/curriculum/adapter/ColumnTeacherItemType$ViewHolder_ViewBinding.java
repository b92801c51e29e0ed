/*
 * Binds the avatar and name views of a ColumnTeacherItemType.ViewHolder by id and clears them on
 * unbind(). The name field comes from R.id.txt_name. A missing or wrongly typed view throws at
 * construction, and a second unbind() throws.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ColumnTeacherItemType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnTeacherItemType.ViewHolder holder;

  @UiThread
  public ColumnTeacherItemType$ViewHolder_ViewBinding(ColumnTeacherItemType.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    holder.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnTeacherItemType.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a repeated call fails the null check.
    this.holder = null;

    holder.imgHeader = null;
    holder.txtName = null;
  }
}
