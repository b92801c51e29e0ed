/*
 * Butter Knife binding for the bound-phone screen. It assigns txtNumber and btnUpdate, routes the
 * button's clicks to onClick, and undoes both on unbind.
 */
package com.app.hongxinglin.ui.user.activity;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindedActivity_ViewBinding implements Unbinder {
  public BindedActivity target;

  /**
   * Kept so unbind can detach the click listener; target.btnUpdate is nulled separately.
   */
  public View btnUpdateView;

  @UiThread
  public BindedActivity_ViewBinding(final BindedActivity target, View source) {
    this.target = target;

    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, and passes the rest
    // to doClick.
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
    BindedActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.btnUpdate = null;

    // The anonymous listener captures target, so removing it keeps the button from holding the
    // activity after unbind.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
