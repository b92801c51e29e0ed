/*
 * Connects a diagnosis-row holder to four layout views, one of them a nested RecyclerView, and
 * releases them through ButterKnife's Unbinder.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalZhenduanItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalZhenduanItemType.ViewHolder target;

  @UiThread
  public MedicalZhenduanItemType$ViewHolder_ViewBinding(MedicalZhenduanItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Every field is looked up by id inside source and cast to its declared type; a missing or
    // mistyped view aborts construction instead of leaving a field null.
    target.txtZhenduan = Utils.findRequiredViewAsType(source, R.id.txtZhenduan, "field 'txtZhenduan'", TextView.class);
    target.recyclerViewZhenduan = Utils.findRequiredViewAsType(source, R.id.recyclerViewZhenduan, "field 'recyclerViewZhenduan'", RecyclerView.class);
    target.txtBingming = Utils.findRequiredViewAsType(source, R.id.txtBingming, "field 'txtBingming'", TextView.class);
    target.txtFenlei = Utils.findRequiredViewAsType(source, R.id.txtFenlei, "field 'txtFenlei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalZhenduanItemType.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtZhenduan = null;
    target.recyclerViewZhenduan = null;
    target.txtBingming = null;
    target.txtFenlei = null;
  }
}
