/*
 * Binds txtName of a JingLuoRightItemType.ViewHolder from the source view. On unbind it clears
 * that field together with the stored holder so the views can be released.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class JingLuoRightItemType$ViewHolder_ViewBinding implements Unbinder {
  public JingLuoRightItemType.ViewHolder target;

  @UiThread
  public JingLuoRightItemType$ViewHolder_ViewBinding(JingLuoRightItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLuoRightItemType.ViewHolder target = this.target;
    // Throwing on a null target makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
