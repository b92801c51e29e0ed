/*
 * Looks up txtName for a JingLuoItemType.ViewHolder in the given source view. On unbind it nulls
 * that field and the stored holder, and a second unbind throws IllegalStateException.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class JingLuoItemType$ViewHolder_ViewBinding implements Unbinder {
  public JingLuoItemType.ViewHolder target;

  @UiThread
  public JingLuoItemType$ViewHolder_ViewBinding(JingLuoItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLuoItemType.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
