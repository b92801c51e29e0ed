/*
 * Shows a course description row: a heading label above a WebView that displays the item's HTML
 * body. onBindViewHolder configures the WebView, picks the heading text from the item's flags and
 * then loads the HTML. Because of the dataLoaded field, only the first bind on an adapter instance
 * loads the HTML, and later binds leave the WebView's content as it is. Both constructors ignore
 * their arguments.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.ClassDescBean;

import ui.adapter.ViewHolderAdapter;

public class SystemClassWebType extends ViewHolderAdapter<SystemClassWebType.ViewHolder> {

    /**
     * This flag is set after the first load and is not reset anywhere in this class, so loading
     * HTML again needs a new adapter instance.
     */
    public boolean dataLoaded = false;

    public SystemClassWebType(Context context) {
    }

    public SystemClassWebType(Context context, boolean flag) {
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_system_class_web, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;

        ClassDescBean bean = (ClassDescBean) item;
        WebSettings webSettings = vh.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        vh.webView.setWebViewClient(new WebViewClient());

        // An isColumn of 2 hides the heading; other values leave its visibility as it was.
        if (bean.isColumn == 2) {
            Log.d("txtJianjie", "" + bean.isColumn);
            vh.txtJianjie.setVisibility(View.GONE);
        }

        // isStart picks which of the two fixed heading texts is shown.
        if (bean.isStart) {
            vh.txtJianjie.setText("课程内容");
        } else {
            vh.txtJianjie.setText("课程简介");
        }

        // the HTML body is loaded only once per adapter instance
        if (!dataLoaded) {
            // The style rule scales every image to the WebView's width while keeping its aspect
            // ratio. webUrl is appended as HTML markup, not loaded as an address.
            String html_body = "<style>img{width: 100%;height: auto;}</style>" + bean.webUrl;
            // With a null base URL, the page's base becomes about:blank, so relative links in the
            // markup have nothing to resolve against.
            vh.webView.loadDataWithBaseURL(null, html_body, "text/html", "utf-8", null);
            dataLoaded = true;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_jianjie)
        public TextView txtJianjie;
        @BindView(R.id.webView)
        public WebView webView;
        @BindView(R.id.lin_study)
        public LinearLayout linStudy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
