/*
 * Assigns the txtName and linBack fields of a Massage2TextItemType$ViewHolder from the row view,
 * and nulls them on unbind.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Massage2TextItemType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2TextItemType$ViewHolder target;

  @UiThread
  public Massage2TextItemType$ViewHolder_ViewBinding(Massage2TextItemType$ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw, naming the field, if txt_name or lin_back is absent or of another class.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2TextItemType$ViewHolder target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.linBack = null;
  }
}
