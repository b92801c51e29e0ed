/*
 * Renders a titled block whose description is HTML. One HtmlTagHandler, shared by all rows, has
 * handlers registered for a and br tags. onBindViewHolder turns CRLF line breaks into br tags and
 * parses the markup into styled text for the description view.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MeridianContent;
import com.app.hongxinglin.view.html.HtmlTagHandler;
import com.app.hongxinglin.view.html.TagA;
import com.app.hongxinglin.view.html.TagBR;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;

/**
 * 经络
 */

public class MeridianContentTypeNew extends ViewHolderAdapter<MeridianContentTypeNew.ViewHolder> {

    /**
     * Passed to Html.fromHtml as both ImageGetter and TagHandler, so HtmlTagHandler fills both
     * roles for every row.
     */
    public HtmlTagHandler tagHandler;
    public MeridianContentTypeNew(Context context) {
        this.tagHandler = new HtmlTagHandler();
        //注册a标签
        this.tagHandler.registerTag("a", new TagA(context, true));

        //注册br标签
        this.tagHandler.registerTag("br",new TagBR(context));

        // 您也可以在此加入其他html标签
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_description)
        public TextView tvDescription;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_meridian_acupoint_detail_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MeridianContent meridianContent = (MeridianContent) item;
        viewHolder.tvTitle.setText(meridianContent.getTitle());
        // replaceAll turns each carriage return followed by a newline into a br tag, so "A", CRLF,
        // "B" becomes "A<br/>B"; a lone newline is left, and HTML collapses it to a space.
        // getDescription must not return null.
        viewHolder.tvDescription.setText(Html.fromHtml(meridianContent.getDescription().replaceAll("\r\n", "<br/>"),tagHandler,tagHandler));
        //启动超链接
        viewHolder.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
