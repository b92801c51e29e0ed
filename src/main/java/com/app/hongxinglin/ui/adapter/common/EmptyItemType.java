/*
 * Renders the empty-state row. onCreateViewHolder inflates layout_no_data, and ButterKnife binds
 * its image and text in the holder. onBindViewHolder copies an EmptyDataBean's image resource and
 * message onto them, and the model is cast to EmptyDataBean without a check.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.EmptyDataBean;

import ui.adapter.ViewHolderAdapter;

/**
 * @description:空状态布局
 */

public class EmptyItemType extends ViewHolderAdapter<EmptyItemType.ViewHolder> {

    /**
     * The context argument is accepted but not stored.
     */
    public EmptyItemType(Context context) {
    }


    @Override
    public EmptyItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {

        View rootView = inflater.inflate(R.layout.layout_no_data, parent, false);
        return new EmptyItemType.ViewHolder(rootView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        EmptyItemType.ViewHolder mHolder = (EmptyItemType.ViewHolder) holder;//父类转子类
        EmptyDataBean emptyDataBean = (EmptyDataBean) model;
        //赋值
        //img
        if (emptyDataBean.imgResource != 0) {
            mHolder.imgEmpty.setBackgroundResource(emptyDataBean.imgResource);
        } else {
            mHolder.imgEmpty.setBackgroundResource(R.mipmap.icon_empty_default);
        }
        //文字
        if (!TextUtils.isEmpty(emptyDataBean.content)) {
            mHolder.txtContent.setText(emptyDataBean.content);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgEmpty)
        public ImageView imgEmpty;
        @BindView(R.id.txtContent)
        public TextView txtContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
