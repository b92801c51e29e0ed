/*
 * Binds the title TextView and TagFlowLayout fields of a Massage2MultiSelectType row holder to
 * views in the row, and clears both on unbind.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class Massage2MultiSelectType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2MultiSelectType.ViewHolder target;

  @UiThread
  public Massage2MultiSelectType$ViewHolder_ViewBinding(Massage2MultiSelectType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSelecetTitle = Utils.findRequiredViewAsType(source, R.id.txt_select_title, "field 'txtSelecetTitle'", TextView.class);
    // Like the title, the flow layout must exist under id_flowlayout with this class, or binding
    // throws.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2MultiSelectType.ViewHolder target = this.target;
    // Nulling target here makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSelecetTitle = null;
    target.idFlowlayout = null;
  }
}
