/*
 * Renders one tracking event of a shipment. onBindViewHolder takes a LogisticInfoBean and shows
 * its time and station text. It then picks one of three icons by matching the event's status text
 * against localized state strings. The ViewHolder binds its views in its constructor, and the
 * stored context supplies those strings on every bind.
 */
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

public class LogisticInfoItemType extends ViewHolderAdapter<LogisticInfoItemType.ViewHolder> {

    public Context context;

    public LogisticInfoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_logistic_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object t) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LogisticInfoBean data = (LogisticInfoBean) t;
        viewHolder.txtTime.setText(data.getTime());
        viewHolder.txtDetail.setText(data.getAcceptStation());
        // The status dot depends on which state text the status contains
        if (data.getStatus().contains(context.getString(R.string.logistic_signed))) {
            // The signed check runs first, so a status that contains both the signed text and a
            // delivering text gets the signed icon.
            viewHolder.img.setBackgroundResource(R.mipmap.icon_logistic_signed);
        } else if (data.getStatus().contains(context.getString(R.string.logistic_delivering)) || data.getStatus().contains(context.getString(R.string.logistic_transit))) {
            viewHolder.img.setBackgroundResource(R.mipmap.icon_logistic_moving);
        } else {
            // A status that matches none of the three texts gets this third icon.
            viewHolder.img.setBackgroundResource(R.mipmap.icon_logistic_other);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtDetail)
        public TextView txtDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
