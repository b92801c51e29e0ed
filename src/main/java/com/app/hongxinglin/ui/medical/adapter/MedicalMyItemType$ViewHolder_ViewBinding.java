/*
 * Attaches a MedicalMyItemType.ViewHolder to its row. The constructor finds seven child views by
 * id and stores them in the holder's fields, and unbind sets those fields and the kept target back
 * to null.
 */
package com.app.hongxinglin.ui.medical.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedicalMyItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalMyItemType.ViewHolder target;

  @UiThread
  public MedicalMyItemType$ViewHolder_ViewBinding(MedicalMyItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup uses the id from the holder's @BindView, which can differ in form from the field
    // name, as with txt_illnessName. A missing or wrongly typed view throws an exception naming
    // the field.
    target.txtIllnessName = Utils.findRequiredViewAsType(source, R.id.txt_illnessName, "field 'txtIllnessName'", TextView.class);
    target.txtIllnessClass = Utils.findRequiredViewAsType(source, R.id.txtIllnessClass, "field 'txtIllnessClass'", TextView.class);
    target.txtPersonInfo = Utils.findRequiredViewAsType(source, R.id.txtPersonInfo, "field 'txtPersonInfo'", TextView.class);
    target.txtIllnessContent = Utils.findRequiredViewAsType(source, R.id.txt_illness_content, "field 'txtIllnessContent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtShareName = Utils.findRequiredViewAsType(source, R.id.txtShareName, "field 'txtShareName'", TextView.class);
    target.linShare = Utils.findRequiredViewAsType(source, R.id.linShare, "field 'linShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalMyItemType.ViewHolder target = this.target;
    // Rejects a second unbind with an exception instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIllnessName = null;
    target.txtIllnessClass = null;
    target.txtPersonInfo = null;
    target.txtIllnessContent = null;
    target.txtTime = null;
    target.txtShareName = null;
    target.linShare = null;
  }
}
