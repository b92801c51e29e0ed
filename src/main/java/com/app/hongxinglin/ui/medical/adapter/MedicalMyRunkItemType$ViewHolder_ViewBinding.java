/*
 * Fills the three public view fields of a MedicalMyRunkItemType$ViewHolder from its row by id, and
 * clears them on unbind. This is what gives that holder its views, since its own constructor does
 * not look them up.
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

public class MedicalMyRunkItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalMyRunkItemType$ViewHolder target;

  @UiThread
  public MedicalMyRunkItemType$ViewHolder_ViewBinding(MedicalMyRunkItemType$ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row has no such id or the view has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtMyRunk = Utils.findRequiredViewAsType(source, R.id.txtMyRunk, "field 'txtMyRunk'", TextView.class);
    target.txtClockDay = Utils.findRequiredViewAsType(source, R.id.txtClockDay, "field 'txtClockDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalMyRunkItemType$ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtMyRunk = null;
    target.txtClockDay = null;
  }
}
