/*
 * Connects a Massage2TextType.ViewHolder to the views of its row and detaches them again. The
 * constructor takes the title TextView, the TagFlowLayout and the background LinearLayout from
 * source and stores them on the holder's fields. unbind sets them back to null so the holder no
 * longer references the row, and it may run only once.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class Massage2TextType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2TextType.ViewHolder target;

  @UiThread
  public Massage2TextType$ViewHolder_ViewBinding(Massage2TextType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when source has no such id
    // or the view there has another type.
    target.txtSelecetTitle = Utils.findRequiredViewAsType(source, R.id.txt_selecetTitle, "field 'txtSelecetTitle'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2TextType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSelecetTitle = null;
    target.idFlowlayout = null;
    target.linBack = null;
  }
}
