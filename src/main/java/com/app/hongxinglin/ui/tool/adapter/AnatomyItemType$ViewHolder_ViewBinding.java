/*
 * Binds the txt_name TextView of a muscle cell into AnatomyItemType.ViewHolder and clears it on
 * unbind; a missing view id makes the constructor throw, naming the field txtName.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class AnatomyItemType$ViewHolder_ViewBinding implements Unbinder {
  public AnatomyItemType.ViewHolder target;

  @UiThread
  public AnatomyItemType$ViewHolder_ViewBinding(AnatomyItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnatomyItemType.ViewHolder target = this.target;
    // A second unbind call hits this check because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
