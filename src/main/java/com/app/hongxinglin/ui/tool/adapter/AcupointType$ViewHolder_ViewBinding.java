/*
 * Looks up the tv_name TextView in an acupoint row and stores it in AcupointType.ViewHolder;
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding".
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class AcupointType$ViewHolder_ViewBinding implements Unbinder {
  public AcupointType.ViewHolder target;

  @UiThread
  public AcupointType$ViewHolder_ViewBinding(AcupointType.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcupointType.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail instead of silently repeating; nulling the
    // field drops the holder's reference to the row view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
