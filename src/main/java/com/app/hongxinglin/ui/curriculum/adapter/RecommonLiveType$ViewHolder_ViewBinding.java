/*
 * Binds the three view fields of a RecommonLiveType$ViewHolder from source by id, and unbind
 * clears them again; a binding can be unbound only once.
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

public class RecommonLiveType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonLiveType$ViewHolder target;

  @UiThread
  public RecommonLiveType$ViewHolder_ViewBinding(RecommonLiveType$ViewHolder target, View source) {
    this.target = target;

    // The lookups run in another order than the field declarations; each is independent, so order
    // doesn't matter, but every id must exist in source or binding throws.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonLiveType$ViewHolder target = this.target;
    // target is the only record of whether unbind already ran, so it is checked before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.txtMore = null;
  }
}
