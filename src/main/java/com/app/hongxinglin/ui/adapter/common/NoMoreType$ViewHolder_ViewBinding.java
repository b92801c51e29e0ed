/*
 * Fills NoMoreType.ViewHolder's txtNoMore and txtNoMoreLogistic from the footer layout, throwing
 * if either id is missing or has the wrong type. unbind nulls both fields and throws
 * IllegalStateException when called again.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class NoMoreType$ViewHolder_ViewBinding implements Unbinder {
  public NoMoreType.ViewHolder target;

  @UiThread
  public NoMoreType$ViewHolder_ViewBinding(NoMoreType.ViewHolder target, View source) {
    this.target = target;

    target.txtNoMore = Utils.findRequiredViewAsType(source, R.id.txtNoMore, "field 'txtNoMore'", TextView.class);
    target.txtNoMoreLogistic = Utils.findRequiredViewAsType(source, R.id.txtNoMoreLogistic, "field 'txtNoMoreLogistic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoMoreType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoMore = null;
    target.txtNoMoreLogistic = null;
  }
}
