/*
 * Finds the heading text view, the WebView and the study layout of a SystemClassWebType.ViewHolder
 * in its item view, and clears all three fields on unbind.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SystemClassWebType$ViewHolder_ViewBinding implements Unbinder {
  public SystemClassWebType.ViewHolder target;

  @UiThread
  public SystemClassWebType$ViewHolder_ViewBinding(SystemClassWebType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtJianjie = Utils.findRequiredViewAsType(source, R.id.txt_jianjie, "field 'txtJianjie'", TextView.class);
    // This lookup has to succeed here, because onBindViewHolder configures and loads the WebView
    // without checking it for null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.linStudy = Utils.findRequiredViewAsType(source, R.id.lin_study, "field 'linStudy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemClassWebType.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJianjie = null;
    target.webView = null;
    target.linStudy = null;
  }
}
