/*
 * Binds the single name TextView of a query name row onto a QueryNameItemType.ViewHolder. unbind
 * later nulls that field and throws if the bindings were already cleared.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class QueryNameItemType$ViewHolder_ViewBinding implements Unbinder {
  public QueryNameItemType.ViewHolder target;

  @UiThread
  public QueryNameItemType$ViewHolder_ViewBinding(QueryNameItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryNameItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field releases the view reference once the holder is unbound.
    target.txtName = null;
  }
}
