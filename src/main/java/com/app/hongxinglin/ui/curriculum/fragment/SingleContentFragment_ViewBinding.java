/*
 * ButterKnife binding for SingleContentFragment. The constructor looks up the list view in the
 * given root and stores it on the fragment. unbind() clears that field and the target, so it may
 * be called only once per binding.
 */
package com.app.hongxinglin.ui.curriculum.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

/**
 * Binds SingleContentFragment's list view. A missing id or wrong type
 * throws when the holder is constructed.
 */
public class SingleContentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null target marks the binding as already released.
   */
  public SingleContentFragment target;

  @UiThread
  public SingleContentFragment_ViewBinding(SingleContentFragment target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleContentFragment target = this.target;
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the fragment's reference to the RecyclerView.
    target.recyclerView = null;
  }
}
