/*
 * Shows a WebView row whose page is loaded only once per adapter instance, which urlLoaded tracks.
 * onCreateViewHolder inflates the web layout. onBindViewHolder expects a Boolean item and loads
 * the fixed page into the holder's WebView only on the first bind.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import ui.adapter.ViewHolderAdapter;

public class SingleClassWebType extends ViewHolderAdapter<SingleClassWebType.ViewHolder> {
    /**
     * Starts false and becomes true after the first load. It belongs to the adapter, not to a
     * holder, so later binds into any holder skip the load.
     */
    public boolean urlLoaded;


    public SingleClassWebType(Context context) {
        this.urlLoaded = false;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.type_single_class_web, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        Boolean isTxt = (Boolean) item;
        // The page is loaded only on the first bind
        if (!urlLoaded) {
            vh.webView.loadUrl("https://baijiahao.baidu.com/s?id=1674053138321922099&wfr=spider&for=pc");
            urlLoaded = true;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtContent)
        public TextView txtContent;

        @BindView(R.id.webView)
        public WebView webView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
