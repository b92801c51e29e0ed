/*
 * Connects the answer row holder's two views to an inflated row and later releases them. The
 * constructor looks up each view by id and type, and stops with an exception if one is missing.
 * Unbind nulls the stored target before the fields.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnswerItemType$ViewHolder_ViewBinding implements Unbinder {
  public AnswerItemType.ViewHolder target;

  @UiThread
  public AnswerItemType$ViewHolder_ViewBinding(AnswerItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txtAnswer, "field 'txtAnswer'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerItemType.ViewHolder target = this.target;
    // A null target means unbind already ran, so each binding can be unbound once; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAnswer = null;
    target.txtDesc = null;
  }
}
