/*
 * Sets ImageTextWebType$ViewHolder.webView from the view with id webView, throwing if that view is
 * absent, and nulls it on unbind. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ImageTextWebType$ViewHolder_ViewBinding implements Unbinder {
  public ImageTextWebType$ViewHolder target;

  @UiThread
  public ImageTextWebType$ViewHolder_ViewBinding(ImageTextWebType$ViewHolder target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTextWebType$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
