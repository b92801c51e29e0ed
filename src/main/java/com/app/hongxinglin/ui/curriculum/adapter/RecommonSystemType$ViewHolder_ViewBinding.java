/*
 * Fills the four view fields of a RecommonSystemType$ViewHolder by looking up each id in source,
 * and unbind sets them back to null; after one unbind the binding keeps no reference to the
 * holder.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class RecommonSystemType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonSystemType$ViewHolder target;

  @UiThread
  public RecommonSystemType$ViewHolder_ViewBinding(RecommonSystemType$ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The title binds to id txtTitle1, not txt_title as in the other holders here, so the row
    // layout must use that exact id.
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonSystemType$ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle1 = null;
    target.txtMore = null;
    target.recyclerView = null;
  }
}
