/*
 * Shows one tile of the check-in image picker, using the same type_image_select_item layout as
 * ImageSelectItemType. Either marker string gives an add tile with its own icon that reports
 * onItemClick. Any other string is loaded as an image, with a close icon that reports
 * onItemDeleteClick. Image strings starting with "/" go to loadImagePlain, and all other strings
 * go to loadImageDefault.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.ImageLoader;

/**
 * 打卡图片多选 适配器
 *
 */

public class ImageSelectItemTypeClock extends ViewHolderAdapter<ImageSelectItemTypeClock.ViewHolder> {

    public Context context;
    public ItemEventListener listener;

    public ImageSelectItemTypeClock(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ImageSelectItemTypeClock.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.type_image_select_item, parent, false);
        return new ViewHolder(rootView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        ImageSelectItemTypeClock.ViewHolder mHolder = (ImageSelectItemTypeClock.ViewHolder) holder;//父类转子类
        String str = (String) model;
        //赋值
        if (str.equals("选择") || str.equals("选择打卡")) {
            mHolder.img.setImageResource(R.mipmap.icon_add_image_clock);
            mHolder.iconClose.setVisibility(View.GONE);
            mHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils2.isFastClick()) {
                        return;
                    }
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
        } else {
            // 本地路径与网络地址分别加载
            if (str != null && str.startsWith("/")) {
                ImageLoader.loadImagePlain(context, str, mHolder.img);
            } else {
                ImageLoader.loadImageDefault(context, str, mHolder.img);
            }
            mHolder.iconClose.setVisibility(View.VISIBLE);

            // Holders are reused, so a holder that last showed the add tile would still carry its
            // click listener; clearing it stops an image tile from firing onItemClick.
            mHolder.img.setOnClickListener(null);

            mHolder.iconClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils2.isFastClick()) {
                        return;
                    }
                    // As with the add tile, the position is read when the click happens, so it
                    // reflects any reordering since bind.
                    listener.onItemDeleteClick(holder.getAdapterPosition());

                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(com.app.hongxinglin.R.id.icon_close)
        public ImageView iconClose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
