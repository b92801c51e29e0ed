/*
 * Connects a MedicalFuzhenItemType.ViewHolder to the views in its inflated row. The constructor
 * looks up nine child views by resource id and stores each one, cast to its expected type, in the
 * holder's public fields. unbind sets them back to null. The holder is kept in target between the
 * two calls, and unbind can succeed only once per binding.
 */
package com.app.hongxinglin.ui.medical.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedicalFuzhenItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalFuzhenItemType.ViewHolder target;

  /**
   * Must run on the UI thread; source is the row root that is searched for each id.
   */
  @UiThread
  public MedicalFuzhenItemType$ViewHolder_ViewBinding(MedicalFuzhenItemType.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if source has no view with the
    // id or the view has another type, so every id below must exist in the row layout.
    target.txtFuzhenInfo = Utils.findRequiredViewAsType(source, R.id.txtFuzhenInfo, "field 'txtFuzhenInfo'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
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
    MedicalFuzhenItemType.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the holder's fields are nulled.
    this.target = null;

    target.txtFuzhenInfo = null;
    target.txtTime = null;
    target.txtWay = null;
    target.txtFangan = null;
    target.recyclerViewFangan = null;
    target.txtXiaoguo = null;
    target.recyclerViewXiaoguo = null;
    target.linXiaoguo = null;
    target.txtWrite = null;
  }
}
