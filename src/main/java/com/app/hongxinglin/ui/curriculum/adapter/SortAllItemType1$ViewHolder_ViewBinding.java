/*
 * Sets and clears the single name-text field of SortAllItemType1.ViewHolder. The lookup throws if
 * the id is missing or the view is not a TextView. Because unbind nulls the target reference, a
 * second unbind throws instead of clearing again.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class SortAllItemType1$ViewHolder_ViewBinding implements Unbinder {
  public SortAllItemType1.ViewHolder target;

  @UiThread
  public SortAllItemType1$ViewHolder_ViewBinding(SortAllItemType1.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAllItemType1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
