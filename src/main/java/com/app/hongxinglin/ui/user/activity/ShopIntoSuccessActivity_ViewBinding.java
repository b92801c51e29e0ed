/*
 * Fills the four view fields of a ShopIntoSuccessActivity from its layout and routes clicks on
 * txtUpdate to the activity's onClick. Each lookup fails with an exception when an id is missing
 * or of the wrong class. unbind may run only once: it nulls the fields, then detaches the listener
 * through a view reference kept for that purpose.
 */
package com.app.hongxinglin.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ShopIntoSuccessActivity_ViewBinding implements Unbinder {
  public ShopIntoSuccessActivity target;

  /**
   * Kept apart from target.txtUpdate because unbind nulls that field before it removes the
   * listener.
   */
  public View txtUpdateView;

  @UiThread
  public ShopIntoSuccessActivity_ViewBinding(ShopIntoSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // The only clickable view here, found untyped first so the same instance is both cast into the
    // activity and kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_update, "field 'txtUpdate' and method 'onClick'");
    target.txtUpdate = Utils.castView(view, R.id.txt_update, "field 'txtUpdate'", TextView.class);
    txtUpdateView = view;
    // The debouncing listener ignores a repeat tap before its reset runs, so the update action is
    // not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIntoSuccessActivity target = this.target;
    // A repeated call throws because target was set to null on the first run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtStatus = null;
    target.txtContent = null;
    target.txtUpdate = null;

    // Removing the listener drops the view's hold on the listener, which captured the activity.
    txtUpdateView.setOnClickListener(null);
    txtUpdateView = null;
  }
}
