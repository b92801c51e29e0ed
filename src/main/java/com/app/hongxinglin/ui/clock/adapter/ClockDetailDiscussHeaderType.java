/*
 * Shows the header above a comment list from a PageBean. A positive total hides the empty block
 * and shows the count; otherwise a no-comments label and the empty block are shown.
 * onCreateViewHolder inflates the header layout, and ButterKnife fills the three view fields in
 * the holder's constructor.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.PageBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class ClockDetailDiscussHeaderType extends ViewHolderAdapter<ClockDetailDiscussHeaderType.ViewHolder> {
    public ItemEventListener listener;

    public ClockDetailDiscussHeaderType(Context context,ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_clock_discuss_header, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ViewHolder holder = (ViewHolder)viewHolder;
        PageBean bean = (PageBean) item;
        // For example, a total of 12 gives "12条评论" with linEmpty hidden, while 0 or below gives
        // "暂无评论" with linEmpty visible. Both branches set both views, so a reused holder never
        // keeps the other state.
        if(bean.getTotal()>0){
            holder.linEmpty.setVisibility(View.GONE);
            // The int total is concatenated into text, so setText receives a string and not a
            // resource id.
            holder.txtDiscuss.setText(bean.getTotal()+"条评论");
        }else {
            holder.txtDiscuss.setText("暂无评论");
            holder.linEmpty.setVisibility(View.VISIBLE);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_discuss)
        public TextView txtDiscuss;
        @BindView(R.id.lin_empty)
        public LinearLayout linEmpty;
        @BindView(R.id.lin_write)
        public LinearLayout linWrite;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
