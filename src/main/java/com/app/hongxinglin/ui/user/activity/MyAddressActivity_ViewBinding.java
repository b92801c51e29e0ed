/*
 * Binds MyAddressActivity's four views by id and sends txtSure clicks through a debouncing
 * listener to onclick. unbind clears those fields and the listener, and may be called only once.
 */
package com.app.hongxinglin.ui.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public MyAddressActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  public View txtSureView;

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if a required view is missing or of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // txtSure is looked up once as a plain View to attach the listener, then cast for the field.
    view = Utils.findRequiredView(source, R.id.txtSure, "field 'txtSure' and method 'onclick'");
    target.txtSure = Utils.castView(view, R.id.txtSure, "field 'txtSure'", TextView.class);
    txtSureView = view;
    // Suppresses rapid repeat clicks before onclick runs its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second call throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.txtSure = null;
    target.linEmpty = null;

    // Removing the listener lets the view drop its reference to the activity.
    txtSureView.setOnClickListener(null);
    txtSureView = null;
  }
}
