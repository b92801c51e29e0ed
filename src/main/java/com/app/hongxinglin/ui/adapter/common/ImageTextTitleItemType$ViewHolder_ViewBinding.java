/*
 * Binds ImageTextTitleItemType.ViewHolder's txtName and ivCurriculum to views in the item layout,
 * with txtName's id from the app's own R class and iv_curriculum's from the imported one. A
 * missing view throws at construction. unbind nulls both fields and throws IllegalStateException
 * on a second call.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ImageTextTitleItemType$ViewHolder_ViewBinding implements Unbinder {
  public ImageTextTitleItemType.ViewHolder target;

  @UiThread
  public ImageTextTitleItemType$ViewHolder_ViewBinding(ImageTextTitleItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txtName, "field 'txtName'", TextView.class);
    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTextTitleItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.ivCurriculum = null;
  }
}
