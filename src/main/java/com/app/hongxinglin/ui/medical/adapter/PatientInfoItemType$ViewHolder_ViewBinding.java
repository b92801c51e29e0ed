/*
 * Binds the seven child views of a patient info row layout onto a PatientInfoItemType.ViewHolder
 * and clears them again. The constructor looks up each view by id and casts it to its type. unbind
 * drops the holder and nulls every field it set.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class PatientInfoItemType$ViewHolder_ViewBinding implements Unbinder {
  public PatientInfoItemType.ViewHolder target;

  @UiThread
  public PatientInfoItemType$ViewHolder_ViewBinding(PatientInfoItemType.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the inflated layout or the view has
    // the wrong class, so the layout and the field types must stay in step.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtCurrName = Utils.findRequiredViewAsType(source, R.id.txtCurrName, "field 'txtCurrName'", TextView.class);
    target.imgIsRecommond = Utils.findRequiredViewAsType(source, R.id.imgIsRecommond, "field 'imgIsRecommond'", ImageView.class);
    target.txtPersonInfo = Utils.findRequiredViewAsType(source, R.id.txtPersonInfo, "field 'txtPersonInfo'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rlPerson, "field 'rlPerson'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientInfoItemType.ViewHolder target = this.target;
    // A second unbind call throws because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtName = null;
    target.txtCurrName = null;
    target.imgIsRecommond = null;
    target.txtPersonInfo = null;
    target.txtTime = null;
    target.rlPerson = null;
  }
}
