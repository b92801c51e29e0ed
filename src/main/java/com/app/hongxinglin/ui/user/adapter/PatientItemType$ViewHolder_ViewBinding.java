/*
 * Binds the four view fields of a PatientItemType.ViewHolder to views under a row's root view, and
 * later clears them so the holder no longer points at those views. The constructor does every
 * lookup; unbind may run only once per binding.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class PatientItemType$ViewHolder_ViewBinding implements Unbinder {
  public PatientItemType.ViewHolder target;

  @UiThread
  public PatientItemType$ViewHolder_ViewBinding(PatientItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, so the row
    // layout and the holder's fields must stay in step.
    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirst, "field 'txtFirst'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.linBack, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientItemType.ViewHolder target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFirst = null;
    target.txtName = null;
    target.txtInfo = null;
    target.linBack = null;
  }
}
