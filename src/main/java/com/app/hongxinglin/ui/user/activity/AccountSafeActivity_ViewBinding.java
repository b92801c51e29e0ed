/*
 * Connects AccountSafeActivity's annotated fields and click handler to the views under a given
 * source view, and disconnects them again later. The constructor looks up each required view,
 * casts it to its field's type and, for the two clickable views, installs a debouncing listener
 * that forwards to target.onClick. unbind clears those fields and listeners and may run only once.
 */
package com.app.hongxinglin.ui.user.activity;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  public AccountSafeActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  public View viewDeleteAccount;

  public View viewBindPhone;

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tvWechatName, "field 'tvWechatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDeleteAccount, "field 'tvDeleteAccount' and method 'onClick'");
    target.tvDeleteAccount = Utils.castView(view, R.id.tvDeleteAccount, "field 'tvDeleteAccount'", TextView.class);
    viewDeleteAccount = view;
    // The debouncing wrapper ignores a click that follows another too quickly, so only the first
    // one reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBindPhone, "field 'rlBindPhone' and method 'onClick'");
    target.rlBindPhone = Utils.castView(view, R.id.rlBindPhone, "field 'rlBindPhone'", RelativeLayout.class);
    viewBindPhone = view;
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
    AccountSafeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvWechatName = null;
    target.tvDeleteAccount = null;
    target.rlBindPhone = null;

    viewDeleteAccount.setOnClickListener(null);
    viewDeleteAccount = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
  }
}
