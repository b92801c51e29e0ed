/*
 * Fills EmptyItemType.ViewHolder's imgEmpty and txtContent from the item view and clears them
 * again on unbind. The constructor throws through findRequiredViewAsType if either id is absent or
 * has the wrong type. unbind works once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class EmptyItemType$ViewHolder_ViewBinding implements Unbinder {
  public EmptyItemType.ViewHolder target;

  @UiThread
  public EmptyItemType$ViewHolder_ViewBinding(EmptyItemType.ViewHolder target, View source) {
    this.target = target;

    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEmpty = null;
    target.txtContent = null;
  }
}
