/*
 * Attaches the views txtName, txtInfo and linBack under a row's root to a
 * MedicalClassItemType$ViewHolder and detaches them on unbind. The constructor fills the fields
 * from source. unbind nulls them and the holder reference, and throws IllegalStateException if it
 * is called a second time.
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

public class MedicalClassItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalClassItemType$ViewHolder target;

  @UiThread
  public MedicalClassItemType$ViewHolder_ViewBinding(MedicalClassItemType$ViewHolder target,
                                                     View source) {
    this.target = target;
    // If any of the three ids is missing from source or has a different view type, binding stops
    // with an exception that names the field.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.linBack, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalClassItemType$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtInfo = null;
    target.linBack = null;
  }
}
