/*
 * Renders one image URL string as a grid cell and reports taps to the ItemEventListener by adapter
 * position. ClockDataItemType uses it for its praise-list grid, where that position becomes the
 * start index of an ImageBrowser.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baijiayun.liveuiee.R;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class ClockImageItemType extends ViewHolderAdapter<ClockImageItemType.ViewHolder> {
    public Context context;
    /**
     * Final, so every holder bound by this adapter reports to the same listener.
     */
    public final ItemEventListener listener;

    public ClockImageItemType(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_column_discuss_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Each item is a plain String image URL, as put into the grid under the String.class key.
        String imgUrl = (String) item;
        ImageLoader.loadImageDefault(context, imgUrl, holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the item's current index in the
                // list the browser is given.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
