/*
 * Binds a MedicalMyRankItemType.ViewHolder to its row. It finds the avatar image and the two rank
 * text views by id, stores them in the holder, and clears them again on unbind.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MedicalMyRankItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalMyRankItemType.ViewHolder target;

  @UiThread
  public MedicalMyRankItemType$ViewHolder_ViewBinding(MedicalMyRankItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks the id or the view has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtMyRunk = Utils.findRequiredViewAsType(source, R.id.txtMyRunk, "field 'txtMyRunk'", TextView.class);
    target.txtClockDay = Utils.findRequiredViewAsType(source, R.id.txtClockDay, "field 'txtClockDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalMyRankItemType.ViewHolder target = this.target;
    // A repeat unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtMyRunk = null;
    target.txtClockDay = null;
  }
}
