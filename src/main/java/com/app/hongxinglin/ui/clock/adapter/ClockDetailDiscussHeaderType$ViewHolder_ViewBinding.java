/*
 * Wires and clears the three view fields of a ClockDetailDiscussHeaderType.ViewHolder. The
 * constructor requires each id under the source view with the matching class, and unbind() nulls
 * the fields once, throwing IllegalStateException on any later call.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ClockDetailDiscussHeaderType$ViewHolder_ViewBinding implements Unbinder {
  public ClockDetailDiscussHeaderType.ViewHolder target;

  @UiThread
  public ClockDetailDiscussHeaderType$ViewHolder_ViewBinding(
      ClockDetailDiscussHeaderType.ViewHolder target, View source) {
    this.target = target;

    target.txtDiscuss = Utils.findRequiredViewAsType(source, R.id.txt_discuss, "field 'txtDiscuss'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.linWrite = Utils.findRequiredViewAsType(source, R.id.lin_write, "field 'linWrite'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDetailDiscussHeaderType.ViewHolder target = this.target;
    // Because target is nulled before the fields, this check is what stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDiscuss = null;
    target.linEmpty = null;
    target.linWrite = null;
  }
}
