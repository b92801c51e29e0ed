/*
 * Looks up the single text view of a MeridianFilterType row by its id, stores it in the holder's
 * txtName field, and on unbind clears that field so the holder no longer points at the view.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MeridianFilterType$ViewHolder_ViewBinding implements Unbinder {
  public MeridianFilterType.ViewHolder target;

  @UiThread
  public MeridianFilterType$ViewHolder_ViewBinding(MeridianFilterType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeridianFilterType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
