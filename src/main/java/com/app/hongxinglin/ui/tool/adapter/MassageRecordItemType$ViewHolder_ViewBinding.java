/*
 * Looks up the illness name and time TextViews of a record row and stores them on a
 * MassageRecordItemType.ViewHolder. unbind nulls both fields and its target.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MassageRecordItemType$ViewHolder_ViewBinding implements Unbinder {
  public MassageRecordItemType.ViewHolder target;

  @UiThread
  public MassageRecordItemType$ViewHolder_ViewBinding(MassageRecordItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtIllnessName = Utils.findRequiredViewAsType(source, R.id.txt_illnessName, "field 'txtIllnessName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassageRecordItemType.ViewHolder target = this.target;
    // Calling unbind again after target was cleared throws IllegalStateException instead of
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIllnessName = null;
    target.txtTime = null;
  }
}
