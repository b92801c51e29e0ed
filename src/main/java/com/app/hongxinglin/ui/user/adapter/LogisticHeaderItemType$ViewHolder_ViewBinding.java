/*
 * Fills the four text fields of a LogisticHeaderItemType.ViewHolder from its row view by id, and
 * empties them again on unbind. The target field holds the holder only from construction until the
 * first unbind call.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LogisticHeaderItemType$ViewHolder_ViewBinding implements Unbinder {
  public LogisticHeaderItemType.ViewHolder target;

  @UiThread
  public LogisticHeaderItemType$ViewHolder_ViewBinding(LogisticHeaderItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found is not a
    // TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'txtCompany'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txtNo'", TextView.class);
    target.txtGoods = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'txtGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticHeaderItemType.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtCompany = null;
    target.txtNo = null;
    target.txtGoods = null;
  }
}
