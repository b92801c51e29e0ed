/*
 * Fills a GongYiType.ViewHolder's tag flow layout and name text from the given source view, and on
 * unbind clears those fields and the held target; unbind works once per binding.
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

public class GongYiType$ViewHolder_ViewBinding implements Unbinder {
  public GongYiType.ViewHolder target;

  @UiThread
  public GongYiType$ViewHolder_ViewBinding(GongYiType.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null when the row layout lacks the id,
    // so after construction both fields are set.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongYiType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idFlowlayout = null;
    target.txtName = null;
  }
}
