/*
 * Sets the holder's img field from its item view when the binding is built, and clears it in
 * unbind so the holder no longer holds that view.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Throws on bind if img is absent or not an ImageView.
 */
public class ColumnDiscussItemType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only from construction until unbind.
   */
  public ColumnDiscussItemType.ViewHolder target;

  @UiThread
  public ColumnDiscussItemType$ViewHolder_ViewBinding(ColumnDiscussItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws.
    ColumnDiscussItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // img is the only bound field, so clearing it releases the holder's view.
    target.img = null;
  }
}
