/*
 * Binds the three views of a SystemClassWebType1 row into its holder's fields and clears them
 * again on unbind.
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

import com.baijiayun.liveuiee.R;

public class SystemClassWebType1$ViewHolder_ViewBinding implements Unbinder {

    public SystemClassWebType1.ViewHolder target;

    @UiThread
    public SystemClassWebType1$ViewHolder_ViewBinding(SystemClassWebType1.ViewHolder target, View source) {
        // Each lookup throws if the layout lacks that id or the view there has another type, so
        // the layout must contain all three.
        this.target = target;
        target.txtJianjie = Utils.findRequiredViewAsType(source, R.id.txtJianjie, "field 'txtJianjie'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.linStudy = Utils.findRequiredViewAsType(source, R.id.linStudy, "field 'linStudy'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemClassWebType1.ViewHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtJianjie = null;
        target.webView = null;
        target.linStudy = null;
    }
}
