/*
 * Binds the Banner view of a MeridianMaterialsType row: it finds the view with id banner, checks
 * it against the Banner type, and puts it into the holder's banner field; unbind drops that
 * reference again.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.youth.banner.Banner;

public class MeridianMaterialsType$ViewHolder_ViewBinding implements Unbinder {
  public MeridianMaterialsType.ViewHolder target;

  @UiThread
  public MeridianMaterialsType$ViewHolder_ViewBinding(MeridianMaterialsType.ViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeridianMaterialsType.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
