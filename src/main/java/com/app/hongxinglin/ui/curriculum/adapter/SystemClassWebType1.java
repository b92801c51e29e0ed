/*
 * Shows an HTML string as a list row. onCreateViewHolder inflates the row, and onBindViewHolder
 * sets up the WebView and loads the HTML once, tracked by the adapter-wide dataLoaded flag. Every
 * bind then sets which of the row's sections are visible.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.common.JsWebViewClient;

public class SystemClassWebType1 extends ViewHolderAdapter<SystemClassWebType1.ViewHolder> {

    // The HTML is loaded into the WebView only on the first bind
    public boolean dataLoaded;

    public SystemClassWebType1(Context context) {
        this.dataLoaded = false;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_system_class_web, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object type) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The data item must be a String holding HTML; any other type fails this cast with a
        // ClassCastException.
        String type2 = (String) type;
        // The flag lives on the adapter rather than on the holder, so only the first bind on any
        // holder runs this block, and later binds leave the WebView as it is.
        if (!this.dataLoaded) {
            WebSettings webSettings = viewHolder.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            viewHolder.webView.setWebViewClient(new JsWebViewClient());
            viewHolder.webView.loadDataWithBaseURL(null, type2, "text/html", "utf-8", null);
            this.dataLoaded = true;
        }
        // These lines sit outside the flag check, so every bind, including one on a reused holder,
        // hides the intro text and shows the study section.
        viewHolder.txtJianjie.setVisibility(View.GONE);
        viewHolder.linStudy.setVisibility(View.VISIBLE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJianjie)
        public TextView txtJianjie;
        @BindView(R.id.webView)
        public WebView webView;
        @BindView(R.id.linStudy)
        public LinearLayout linStudy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
