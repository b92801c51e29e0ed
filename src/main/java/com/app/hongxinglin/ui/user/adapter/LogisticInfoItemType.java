package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.LogisticInfoBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;

/**
 * One tracking-event row: time, description and a status dot chosen by matching status text.
 */
public class LogisticInfoItemType extends ViewHolderAdapter<LogisticInfoItemType.ViewHolder> {

    public Context context;

    public LogisticInfoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131493579, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object t) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item must be a LogisticInfoBean; any other type throws ClassCastException here.
        LogisticInfoBean data = (LogisticInfoBean) t;
        viewHolder.txtTime.setText(data.getTime());
        viewHolder.txtDetail.setText(data.getAcceptStation());
        // The status dot depends on which state text the status contains
        if (data.getStatus().contains(context.getString(2131886502))) {
            viewHolder.img.setBackgroundResource(2131624137);
        } else if (data.getStatus().contains(context.getString(2131886503)) || data.getStatus().contains(context.getString(2131886504))) {
            viewHolder.img.setBackgroundResource(2131624149);
        } else {
            viewHolder.img.setBackgroundResource(2131624183);
        }
    }

    /**
     * Views come from the baijiayun R class, so the layout must define these ids there.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(2131298868)
        public TextView txtTime;
        @BindView(2131298663)
        public TextView txtDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
