/*
 * Fills VideoAlbumActivity's view fields by finding each id in the source view and casting it to
 * the field's type, and unbind sets them back to null. findRequiredViewAsType fails when a
 * required id is absent or the view has another type, so the layout must contain all eight views.
 */
package com.app.hongxinglin.ui.clock.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class VideoAlbumActivity_ViewBinding implements Unbinder {
  public VideoAlbumActivity target;

  @UiThread
  public VideoAlbumActivity_ViewBinding(VideoAlbumActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.btnBack, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txtShare, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txtOk, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txtSure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.header, "field 'header'", FrameLayout.class);
    // Uses the com.baijiayun.liveuiee R id, matching the annotation on the target field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAlbumActivity target = this.target;
    // target is null after the first call, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes a repeated unbind detectable.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.recyclerView = null;
  }
}
