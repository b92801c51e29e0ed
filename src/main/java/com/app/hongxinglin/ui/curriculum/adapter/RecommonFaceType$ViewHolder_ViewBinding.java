/*
 * Binds and unbinds the three view fields of a RecommonFaceType$ViewHolder: the constructor finds
 * each view by id inside source and stores it on target, and unbind nulls them again, once per
 * binding.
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

public class RecommonFaceType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonFaceType$ViewHolder target;

  @UiThread
  public RecommonFaceType$ViewHolder_ViewBinding(RecommonFaceType$ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so binding throws if source lacks the id or holds a view of another
    // type; the quoted text names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonFaceType$ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.recyclerView = null;
  }
}
