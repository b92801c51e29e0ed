/*
 * Connects a ShopClassType.ViewHolder to its inflated row. The constructor finds the title text,
 * the nested RecyclerView and the "more" text under source and stores each one in the holder's
 * field. It fails if any of them is missing or has the wrong type. unbind nulls those fields and
 * the stored target, so a second call to unbind throws IllegalStateException.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ShopClassType$ViewHolder_ViewBinding implements Unbinder {
  public ShopClassType.ViewHolder target;

  @UiThread
  public ShopClassType$ViewHolder_ViewBinding(ShopClassType.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.txtMore = null;
  }
}
