package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the medical record card's views by id and releases them in unbind().
 */
public class MedicalMyItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalMyItemType.ViewHolder target;

  @UiThread
  public MedicalMyItemType$ViewHolder_ViewBinding(MedicalMyItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout has no view with this id or the view has a
    // different type.
    target.txtIllnessName = Utils.findRequiredViewAsType(source, 2131298719, "field 'txtIllnessName'", TextView.class);
    target.txtIllnessClass = Utils.findRequiredViewAsType(source, 2131298717, "field 'txtIllnessClass'", TextView.class);
    target.txtPersonInfo = Utils.findRequiredViewAsType(source, 2131298794, "field 'txtPersonInfo'", TextView.class);
    target.txtIllnessContent = Utils.findRequiredViewAsType(source, 2131298718, "field 'txtIllnessContent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, 2131298868, "field 'txtTime'", TextView.class);
    target.txtShareName = Utils.findRequiredViewAsType(source, 2131298835, "field 'txtShareName'", TextView.class);
    target.linShare = Utils.findRequiredViewAsType(source, 2131297530, "field 'linShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalMyItemType.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder without references to its views.
    target.txtIllnessName = null;
    target.txtIllnessClass = null;
    target.txtPersonInfo = null;
    target.txtIllnessContent = null;
    target.txtTime = null;
    target.txtShareName = null;
    target.linShare = null;
  }
}
