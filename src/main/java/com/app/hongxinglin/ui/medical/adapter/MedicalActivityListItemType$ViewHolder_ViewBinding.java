/*
 * Binds the eight view fields of a MedicalActivityListItemType.ViewHolder to views found under a
 * row's root view, and clears them again on unbind. The constructor must run before the holder's
 * fields are read. unbind sets each field back to null and drops the holder reference, so one
 * binding object can be released only once.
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
import com.google.android.material.imageview.ShapeableImageView;

public class MedicalActivityListItemType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public MedicalActivityListItemType.ViewHolder target;

  @UiThread
  public MedicalActivityListItemType$ViewHolder_ViewBinding(MedicalActivityListItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class; the quoted text
    // names the field in the exception raised when the view is missing or of another type.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ShapeableImageView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.linBlack = Utils.findRequiredViewAsType(source, R.id.linBlack, "field 'linBlack'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtCount1 = Utils.findRequiredViewAsType(source, R.id.txtCount1, "field 'txtCount1'", TextView.class);
    target.txtMedicalCount = Utils.findRequiredViewAsType(source, R.id.txtMedicalCount, "field 'txtMedicalCount'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalActivityListItemType.ViewHolder target = this.target;
    // A second call fails here instead of nulling the fields of a holder that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.imgCover = null;
    target.txtStartTime = null;
    target.linBlack = null;
    target.txtName = null;
    target.txtCount = null;
    target.txtCount1 = null;
    target.txtMedicalCount = null;
    target.txtStatus = null;
  }
}
