/*
 * Binds the five views a JingLuoType.ViewHolder needs from the source row by id, throwing if any
 * id is absent. On unbind it nulls each of them along with the stored target.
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

public class JingLuoType$ViewHolder_ViewBinding implements Unbinder {
  public JingLuoType.ViewHolder target;

  @UiThread
  public JingLuoType$ViewHolder_ViewBinding(JingLuoType.ViewHolder target, View source) {
    this.target = target;

    // Each field gets the view whose id matches it; the string argument only names the field in
    // the error raised when a lookup fails.
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.layMore = Utils.findRequiredViewAsType(source, R.id.lay_more, "field 'layMore'", LinearLayout.class);
    target.txtTypeExplain = Utils.findRequiredViewAsType(source, R.id.txt_type_explain, "field 'txtTypeExplain'", TextView.class);
    target.txtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'txtTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLuoType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw.
    this.target = null;

    target.txtType = null;
    target.llType = null;
    target.layMore = null;
    target.txtTypeExplain = null;
    target.txtTypeName = null;
  }
}
