/*
 * Finds the text view that a SortTimeItemType.ViewHolder needs in its item view and clears it
 * again on unbind, so the holder's field is set only between construction and unbind.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SortTimeItemType$ViewHolder_ViewBinding implements Unbinder {
  public SortTimeItemType.ViewHolder target;

  @UiThread
  public SortTimeItemType$ViewHolder_ViewBinding(SortTimeItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortTimeItemType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
