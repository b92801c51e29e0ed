/*
 * Fills a MassageMoreItemType.ViewHolder with the image, the check icon and the frame found in
 * source. unbind clears them again so the holder drops its references to the row.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MassageMoreItemType$ViewHolder_ViewBinding implements Unbinder {
  public MassageMoreItemType.ViewHolder target;

  @UiThread
  public MassageMoreItemType$ViewHolder_ViewBinding(MassageMoreItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    // A missing id or a view of another type makes findRequiredViewAsType throw
    // IllegalStateException naming the quoted field.
    target.frameBack = Utils.findRequiredViewAsType(source, R.id.frame_back, "field 'frameBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassageMoreItemType.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgSelect = null;
    target.frameBack = null;
  }
}
