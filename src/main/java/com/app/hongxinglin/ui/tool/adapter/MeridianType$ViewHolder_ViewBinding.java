/*
 * Connects the three text views of a MeridianType row, name, alias and time period, to the holder
 * by id and type, throwing if any is absent from the layout, and sets all three back to null on
 * unbind.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MeridianType$ViewHolder_ViewBinding implements Unbinder {
  public MeridianType.ViewHolder target;

  @UiThread
  public MeridianType$ViewHolder_ViewBinding(MeridianType.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAlis = Utils.findRequiredViewAsType(source, R.id.tvAlis, "field 'tvAlis'", TextView.class);
    target.tvTimePeriod = Utils.findRequiredViewAsType(source, R.id.tvTimePeriod, "field 'tvTimePeriod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeridianType.ViewHolder target = this.target;
    // Guards against unbinding twice: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAlis = null;
    target.tvTimePeriod = null;
  }
}
