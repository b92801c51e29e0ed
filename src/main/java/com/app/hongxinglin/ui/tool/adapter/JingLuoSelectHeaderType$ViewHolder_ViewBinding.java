/*
 * Binds the txtName and imgClose views of a JingLuoSelectHeaderType.ViewHolder from the given
 * source view. On unbind it clears both fields and the held target.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class JingLuoSelectHeaderType$ViewHolder_ViewBinding implements Unbinder {
  public JingLuoSelectHeaderType.ViewHolder target;

  @UiThread
  public JingLuoSelectHeaderType$ViewHolder_ViewBinding(
      JingLuoSelectHeaderType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout, so both views must exist there.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLuoSelectHeaderType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check and throws.
    this.target = null;

    target.txtName = null;
    target.imgClose = null;
  }
}
