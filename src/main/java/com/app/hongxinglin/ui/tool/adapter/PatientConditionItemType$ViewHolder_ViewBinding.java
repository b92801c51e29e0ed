/*
 * Attaches the image, the name text and the background container of a PatientConditionItemType row
 * to the holder, each found by id and checked against its class, and on unbind sets the three
 * fields to null. linBack is the view whose background shows the selection.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class PatientConditionItemType$ViewHolder_ViewBinding implements Unbinder {
  public PatientConditionItemType.ViewHolder target;

  @UiThread
  public PatientConditionItemType$ViewHolder_ViewBinding(
      PatientConditionItemType.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.linBack, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientConditionItemType.ViewHolder target = this.target;
    // target doubles as the bound flag: once it is null, further unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.linBack = null;
  }
}
