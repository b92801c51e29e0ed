/*
 * Fills a ranking-row holder's five view fields from its inflated row, one of them a
 * ShapeableImageView, and clears them again on unbind through ButterKnife's Unbinder.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.google.android.material.imageview.ShapeableImageView;

public class MedicalRankItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalRankItemType.ViewHolder target;

  @UiThread
  public MedicalRankItemType$ViewHolder_ViewBinding(MedicalRankItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Views are looked up by id under source and cast to each field's type; a missing or mistyped
    // view fails here, so this step never leaves the holder with a null field.
    target.tvIsMe = Utils.findRequiredViewAsType(source, R.id.tvIsMe, "field 'tvIsMe'", TextView.class);
    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txtSort, "field 'txtSort'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ShapeableImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalRankItemType.ViewHolder target = this.target;
    // Throws on a second call because the first one nulls target before clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsMe = null;
    target.txtSort = null;
    target.img = null;
    target.txtName = null;
    target.txtTime = null;
  }
}
