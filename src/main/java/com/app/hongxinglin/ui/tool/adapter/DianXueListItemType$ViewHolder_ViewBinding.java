/*
 * Binds the img_play icon and the txt_name label of a video-list row into
 * DianXueListItemType.ViewHolder, throwing from the constructor if either view is missing or has
 * the wrong class, and releases both references in unbind.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class DianXueListItemType$ViewHolder_ViewBinding implements Unbinder {
  public DianXueListItemType.ViewHolder target;

  @UiThread
  public DianXueListItemType$ViewHolder_ViewBinding(DianXueListItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianXueListItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.imgPlay = null;
    target.txtName = null;
  }
}
