/*
 * Looks up the text view with id txt in a MuscleItemType row, assigns it to the holder's txt
 * field, and on unbind nulls that field so the view can be released.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MuscleItemType$ViewHolder_ViewBinding implements Unbinder {
  public MuscleItemType.ViewHolder target;

  @UiThread
  public MuscleItemType$ViewHolder_ViewBinding(MuscleItemType.ViewHolder target, View source) {
    this.target = target;

    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MuscleItemType.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
