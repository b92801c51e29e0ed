/*
 * Wires the three views of a certificate row into MyCertificateItemType.ViewHolder and later
 * clears them. The constructor looks up each view by id in source and stores it on target. unbind
 * drops the target and nulls those fields, so it may run only once per binding.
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

public class MyCertificateItemType$ViewHolder_ViewBinding implements Unbinder {
  public MyCertificateItemType.ViewHolder target;

  @UiThread
  public MyCertificateItemType$ViewHolder_ViewBinding(MyCertificateItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertificateItemType.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTime = null;
    target.txtName = null;
  }
}
