/*
 * Stores the title and description TextViews from source on a MeridianContentTypeNew.ViewHolder.
 * unbind clears them again so the holder stops referencing the row.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MeridianContentTypeNew$ViewHolder_ViewBinding implements Unbinder {
  public MeridianContentTypeNew.ViewHolder target;

  @UiThread
  public MeridianContentTypeNew$ViewHolder_ViewBinding(MeridianContentTypeNew.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids are required, and either one absent from source throws IllegalStateException naming
    // its field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeridianContentTypeNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind call into an IllegalStateException.
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
  }
}
