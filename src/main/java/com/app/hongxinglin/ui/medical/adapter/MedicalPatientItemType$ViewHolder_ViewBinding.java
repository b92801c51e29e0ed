/*
 * Fills a patient-row holder's three view fields from its inflated row and, through ButterKnife's
 * Unbinder, clears them again.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalPatientItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalPatientItemType.ViewHolder target;

  @UiThread
  public MedicalPatientItemType$ViewHolder_ViewBinding(MedicalPatientItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it; a missing or mistyped view makes
    // construction fail instead of leaving a null field.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.linBack, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalPatientItemType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call nulls it before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtInfo = null;
    target.linBack = null;
  }
}
