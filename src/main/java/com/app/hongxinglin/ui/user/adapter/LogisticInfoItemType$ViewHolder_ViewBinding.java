/*
 * Looks up the status image and the two text views of a LogisticInfoItemType.ViewHolder by id from
 * its row view, and sets them back to null on unbind. The ids come from the same R class that
 * LogisticInfoItemType uses to inflate the row.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class LogisticInfoItemType$ViewHolder_ViewBinding implements Unbinder {
  public LogisticInfoItemType.ViewHolder target;

  @UiThread
  public LogisticInfoItemType$ViewHolder_ViewBinding(LogisticInfoItemType.ViewHolder target,
      View source) {
    this.target = target;

    // img is read as an ImageView, and the lookup throws if the view with that id is absent or of
    // another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticInfoItemType.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTime = null;
    target.txtDetail = null;
  }
}
