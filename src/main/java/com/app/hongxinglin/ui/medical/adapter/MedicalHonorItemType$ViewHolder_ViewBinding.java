/*
 * ButterKnife binding for the honour item's ViewHolder. The constructor finds the one ImageView in
 * the row's view and assigns it to the holder. unbind() then clears it and the target, so the
 * binding is released exactly once.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

/**
 * Binder for the honour badge row; its one image view is required.
 */
public class MedicalHonorItemType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), and a second unbind() checks this.
   */
  public MedicalHonorItemType.ViewHolder target;

  @UiThread
  public MedicalHonorItemType$ViewHolder_ViewBinding(MedicalHonorItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.img is missing or is not an ImageView; the quoted name appears in that
    // message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalHonorItemType.ViewHolder target = this.target;
    // A binding that is already released throws rather than unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's reference to the image view.
    target.img = null;
  }
}
