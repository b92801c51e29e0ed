/*
 * Connects a SingleClassWebType.ViewHolder to its inflated row by finding the content text view
 * and the WebView under source and storing them in the holder. unbind then nulls both fields and
 * the target, and a second unbind throws IllegalStateException.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SingleClassWebType$ViewHolder_ViewBinding implements Unbinder {
  public SingleClassWebType.ViewHolder target;

  @UiThread
  public SingleClassWebType$ViewHolder_ViewBinding(SingleClassWebType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    // The typed lookup fails at bind time if the view with this id is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleClassWebType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.webView = null;
  }
}
