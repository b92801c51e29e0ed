/*
 * Fills the name text and selection mark of a LogisticListItemType.ViewHolder from its row view
 * and clears both on unbind. target is set to null before the fields are cleared, so a repeated
 * unbind throws instead of running twice.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LogisticListItemType$ViewHolder_ViewBinding implements Unbinder {
  public LogisticListItemType.ViewHolder target;

  @UiThread
  public LogisticListItemType$ViewHolder_ViewBinding(LogisticListItemType.ViewHolder target,
      View source) {
    this.target = target;

    // txtName must be a TextView and imgSelect an ImageView; a missing id or a view of another
    // type makes the lookup throw.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticListItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imgSelect = null;
  }
}
