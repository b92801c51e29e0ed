/*
 * Shows one tile of an image picker grid whose items are strings. Either of the two literal marker
 * strings turns the tile into an add button whose click reports onItemClick to the listener. Any
 * other string is loaded as an image, and the tile gets a close icon whose click reports
 * onItemDeleteClick. Positions are read when the click happens, not when the tile is bound.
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
 * 图片多选
 *
 */

public class ImageSelectItemType extends ViewHolderAdapter<ImageSelectItemType.ViewHolder> {

    /**
     * The context is passed to ImageLoader for loading tiles, and listener receives both add and
     * delete clicks.
     */
    public Context context;
    public ItemEventListener listener;

    public ImageSelectItemType(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ImageSelectItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.type_image_select_item, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        ImageSelectItemType.ViewHolder mHolder = (ImageSelectItemType.ViewHolder) holder;//父类转子类
        // Every model must be a String; a null model fails at the first equals call.
        String str = (String) model;
        //赋值
        if (str.equals("选择")) {
            mHolder.img.setImageResource(R.mipmap.icon_add_image);
            mHolder.iconClose.setVisibility(View.GONE);
            mHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns early whenever CommonUtils2.isFastClick reports true, so such clicks
                    // never reach the listener.
                    if (CommonUtils2.isFastClick()) {
                        return;
                    }
                    // getAdapterPosition is read at click time so the index matches the item's
                    // current place after earlier inserts or removals; it is
                    // RecyclerView.NO_POSITION (-1) while the item is being removed.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
        } else if (str.equals("选择打卡")) {
            mHolder.img.setImageResource(R.mipmap.icon_add_image);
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
            // Any string other than the two markers goes to loadImagePlain as the image source,
            // and the close icon is shown for deleting it.
            ImageLoader.loadImagePlain(context, str, mHolder.img);
            mHolder.iconClose.setVisibility(View.VISIBLE);
            //del
            mHolder.iconClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils2.isFastClick()) {
                        return;
                    }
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
