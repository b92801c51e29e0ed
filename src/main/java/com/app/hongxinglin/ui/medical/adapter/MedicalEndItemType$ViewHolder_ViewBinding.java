/*
 * Binds the seven view fields of MedicalEndItemType.ViewHolder from a row's root view and clears
 * them on unbind. Every id must be present in the inflated layout with the expected view class, or
 * binding stops with an exception that names the field. unbind may run only once: it nulls the
 * holder reference before the fields, so a second call throws IllegalStateException.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalEndItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalEndItemType.ViewHolder target;

  @UiThread
  public MedicalEndItemType$ViewHolder_ViewBinding(MedicalEndItemType.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted label appears only in the exception message raised when the lookup or the cast
    // fails.
    target.txtShareName = Utils.findRequiredViewAsType(source, R.id.txtShareName, "field 'txtShareName'", TextView.class);
    target.linShare = Utils.findRequiredViewAsType(source, R.id.linShare, "field 'linShare'", LinearLayout.class);
    target.linSelectShare = Utils.findRequiredViewAsType(source, R.id.linSelectShare, "field 'linSelectShare'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txtLikeCount, "field 'txtLikeCount'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalEndItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the row views that the holder references.
    target.txtShareName = null;
    target.linShare = null;
    target.linSelectShare = null;
    target.txtTime = null;
    target.imgLike = null;
    target.txtLikeCount = null;
    target.txtDelete = null;
  }
}
