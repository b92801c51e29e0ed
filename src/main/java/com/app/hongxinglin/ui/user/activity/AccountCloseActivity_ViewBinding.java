/*
 * Wires two buttons, btn_close_account and btn_cancel, to the activity's onClick(View), keeping
 * each view in a field so unbind can detach its listener later. Each listener is a
 * DebouncingOnClickListener, which drops rapid repeat clicks, and passes the tapped view on, so
 * onClick must tell the buttons apart by that view. unbind throws IllegalStateException if called
 * twice.
 */
package com.app.hongxinglin.ui.user.activity;

import com.app.hongxinglin.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountCloseActivity_ViewBinding implements Unbinder {
  public AccountCloseActivity target;

  public View viewCloseAccount;

  public View viewCancel;

  @UiThread
  public AccountCloseActivity_ViewBinding(final AccountCloseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_account, "method 'onClick'");
    viewCloseAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    viewCloseAccount.setOnClickListener(null);
    viewCloseAccount = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
