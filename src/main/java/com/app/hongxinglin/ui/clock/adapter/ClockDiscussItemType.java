/*
 * Renders one ClockCommentBean comment row in a RecyclerView through ViewHolderAdapter: a round
 * avatar, the nickname, a time and the comment text. The time comes from commentTime when it is
 * present, otherwise from createTime.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.ClockCommentBean;
import com.baijiayun.liveuiee.R;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ClockDiscussItemType extends ViewHolderAdapter<ClockDiscussItemType.ViewHolder> {
    public Context context;

    public ClockDiscussItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_clock_discuss_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ClockCommentBean bean = (ClockCommentBean) item;
        // The avatar is loaded cropped to a circle into the reused ImageView on every bind.
        ImageLoader.loadCircleImage(context, bean.getHeadImg(), holder.imgHeader);
        holder.txtName.setText(bean.getNickName());
        // commentTime is preferred and shown through its toString(); createTime is used only when
        // commentTime is null.
        if (bean.getCommentTime() != null) {
            holder.txtTime.setText(bean.getCommentTime().toString());
        } else {
            holder.txtTime.setText(bean.getCreateTime());
        }
        holder.txtContent.setText(bean.getComment());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        public ImageView imgHeader;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_content)
        public TextView txtContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
