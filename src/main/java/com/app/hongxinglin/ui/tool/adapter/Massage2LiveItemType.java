/*
 * Single-selection list row type. Each row shows its position counted from one and the item's
 * text, and is styled as selected when its adapter position equals selectedPosition. Clicking a
 * row stores that position and passes it to the listener's onItemClick. selectedPosition is shared
 * by all rows of this type and can also be set through setSelectedPosition.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class Massage2LiveItemType extends ViewHolderAdapter<Massage2LiveItemType.ViewHolder> {

    /**
     * Starts at -1, so no row at position 0 or above begins selected.
     */
    public int selectedPosition = -1;

    public ItemEventListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_index)
        public TextView txtIndex;

        @BindView(R.id.txt_name)
        public TextView txtName;

        @BindView(R.id.lin_back)
        public LinearLayout linBack;

        @BindView(R.id.img_status)
        public ImageView imgStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public Massage2LiveItemType(Context context, ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public Massage2LiveItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.massage2_item_live, parent, false);
        return new Massage2LiveItemType.ViewHolder(view);
    }

    /**
     * Redraws nothing; rows take up the new value the next time they are bound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final Massage2LiveItemType.ViewHolder viewHolder = (Massage2LiveItemType.ViewHolder) holder;
        // Any item is accepted and its toString() becomes the label, so a null item throws
        // NullPointerException.
        String name = item.toString();
        // Shows the adapter position plus one: the row at position 0 reads "1" and position 4
        // reads "5".
        viewHolder.txtIndex.setText(String.valueOf(holder.getAdapterPosition() + 1));
        viewHolder.txtName.setText(name);

        // Both branches set all three backgrounds, so a recycled row never keeps another row's
        // selected styling.
        if (holder.getAdapterPosition() == selectedPosition) {
            // 当前位置为选中状态
            viewHolder.linBack.setBackgroundResource(R.drawable.massage_bg_fbfbfb);
            viewHolder.txtIndex.setBackgroundResource(R.drawable.shape_live_index);
            viewHolder.imgStatus.setBackgroundResource(R.drawable.ic_live);
        } else {
            // 当前位置未选中
            viewHolder.linBack.setBackgroundResource(R.drawable.massage_bg_white);
            viewHolder.txtIndex.setBackgroundResource(R.drawable.shape_live_index_big);
            viewHolder.imgStatus.setBackgroundResource(R.drawable.ic_live_none);
        }
        // 设置点击事件
        viewHolder.itemView.setOnClickListener(v -> {
            // 更新当前选中的Item
            handleItemClick(holder, v);
        });
    }

    private void handleItemClick(RecyclerView.ViewHolder holder, View v) {
        // 更新当前选中的位置
        selectedPosition = holder.getAdapterPosition();
        listener.onItemClick(holder.getAdapterPosition());
    }
}
