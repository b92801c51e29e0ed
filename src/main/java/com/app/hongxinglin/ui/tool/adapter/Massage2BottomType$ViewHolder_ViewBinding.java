/*
 * Connects the back and next TextViews of a Massage2BottomType row holder to views found in the
 * row layout, and clears them again on unbind.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Massage2BottomType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2BottomType.ViewHolder target;

  @UiThread
  public Massage2BottomType$ViewHolder_ViewBinding(Massage2BottomType.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent from
    // source or the view is of another class, so a layout without txt_back or txt_next cannot be
    // bound.
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2BottomType.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBack = null;
    target.txtNext = null;
  }
}
