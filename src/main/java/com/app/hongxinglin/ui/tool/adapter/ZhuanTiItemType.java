/*
 * Shows each WuXingBean's type name as a tappable row and reports taps to the listener with the
 * bean, 0 as the old position and the row's adapter position at tap time. Taps that
 * CommonUtils2.isFastClick flags are dropped before the listener runs. The adapter keeps no
 * selection state, so rows look the same whether or not they were tapped.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.WuXingBean;

import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;

public class ZhuanTiItemType extends ViewHolderAdapter<ZhuanTiItemType.ViewHolder> {
    public ItemEventListener itemClickListener;

    public ZhuanTiItemType(Context context, ItemEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ZhuanTiItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_zhuanti_item, parent, false);
        return new ZhuanTiItemType.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object item) {
        final ZhuanTiItemType.ViewHolder viewHolder = (ZhuanTiItemType.ViewHolder) holder;
        final WuXingBean bean = (WuXingBean) item;
        viewHolder.txtName.setText(bean.getTypeName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick returns true the tap is ignored entirely, so the listener never
                // sees it.
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                // The old position is always 0 because nothing tracks a previous pick; the
                // position is read when tapped, so it reflects any moves since binding.
                itemClickListener.onItemClick(bean,0,holder.getAdapterPosition());
            }
        });
    }

    /**
     * Holds the name TextView that ButterKnife.bind fills through the matching binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
