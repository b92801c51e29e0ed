package com.app.hongxinglin.ui.adapter.common;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Holder with a single WebView field.
 */
public class ImageTextWebType$ViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.webView)
    public WebView webView;

    protected ImageTextWebType$ViewHolder() {
        // RecyclerView.ViewHolder rejects a null itemView, so calling this constructor throws.
        super(null);
    }
}
