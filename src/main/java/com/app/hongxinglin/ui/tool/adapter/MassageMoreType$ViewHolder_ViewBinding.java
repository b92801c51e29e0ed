/*
 * Assigns the title TextView and the nested RecyclerView of a MassageMoreType row to its holder.
 * unbind releases both and works once per binding.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MassageMoreType$ViewHolder_ViewBinding implements Unbinder {
  public MassageMoreType.ViewHolder target;

  @UiThread
  public MassageMoreType$ViewHolder_ViewBinding(MassageMoreType.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txtTitle1'", TextView.class);
    // findRequiredViewAsType throws IllegalStateException, with the quoted field name, if source
    // lacks the id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassageMoreType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.txtTitle1 = null;
    target.recyclerView = null;
  }
}
