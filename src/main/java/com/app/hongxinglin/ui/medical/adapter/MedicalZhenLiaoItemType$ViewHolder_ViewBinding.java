/*
 * Connects a treatment-record holder to its seven layout views, two of them nested RecyclerViews
 * and one a LinearLayout, and clears them through ButterKnife's Unbinder.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalZhenLiaoItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalZhenLiaoItemType.ViewHolder target;

  @UiThread
  public MedicalZhenLiaoItemType$ViewHolder_ViewBinding(MedicalZhenLiaoItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is found by id under source and cast to its field type; one absent or mistyped
    // view fails the whole construction instead of leaving a null field.
    target.txtWay = Utils.findRequiredViewAsType(source, R.id.txtWay, "field 'txtWay'", TextView.class);
    target.txtFangan = Utils.findRequiredViewAsType(source, R.id.txtFangan, "field 'txtFangan'", TextView.class);
    target.recyclerViewFangan = Utils.findRequiredViewAsType(source, R.id.recyclerViewFangan, "field 'recyclerViewFangan'", RecyclerView.class);
    target.txtXiaoguo = Utils.findRequiredViewAsType(source, R.id.txtXiaoguo, "field 'txtXiaoguo'", TextView.class);
    target.recyclerViewXiaoguo = Utils.findRequiredViewAsType(source, R.id.recyclerViewXiaoguo, "field 'recyclerViewXiaoguo'", RecyclerView.class);
    target.linXiaoguo = Utils.findRequiredViewAsType(source, R.id.linXiaoguo, "field 'linXiaoguo'", LinearLayout.class);
    target.txtWrite = Utils.findRequiredViewAsType(source, R.id.txtWrite, "field 'txtWrite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of clearing twice.
    MedicalZhenLiaoItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.txtWay = null;
    target.txtFangan = null;
    target.recyclerViewFangan = null;
    target.txtXiaoguo = null;
    target.recyclerViewXiaoguo = null;
    target.linXiaoguo = null;
    target.txtWrite = null;
  }
}
