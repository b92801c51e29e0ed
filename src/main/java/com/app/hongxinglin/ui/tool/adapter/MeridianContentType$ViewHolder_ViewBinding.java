/*
 * Fills tvTitle and tvDescription of a MeridianContentType$ViewHolder from source, which is where
 * that holder's annotated fields get their views. unbind clears them, and only once.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MeridianContentType$ViewHolder_ViewBinding implements Unbinder {
  public MeridianContentType$ViewHolder target;

  @UiThread
  public MeridianContentType$ViewHolder_ViewBinding(MeridianContentType$ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this throw IllegalStateException naming
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeridianContentType$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a later unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
  }
}
