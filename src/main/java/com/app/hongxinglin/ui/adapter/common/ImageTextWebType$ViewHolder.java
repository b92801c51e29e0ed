/*
 * Holds a single WebView reference for a web content item; the constructor only passes the item
 * view on, and webView is filled by the matching _ViewBinding class.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

public class ImageTextWebType$ViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.webView)
    public WebView webView;

    protected ImageTextWebType$ViewHolder(View itemView) {
        super(itemView);
    }
}
