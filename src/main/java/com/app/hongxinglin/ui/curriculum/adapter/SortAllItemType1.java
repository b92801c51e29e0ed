/*
 * Binds category rows that each show a type name, coloured red when the row is selected and grey
 * when it is not. The public selectedPosition tracks the adapter position of the last row bound as
 * checked or tapped. A tap passes the old and the new position to the listener and only then
 * stores the new one. resetSelectedPosition sets the stored position back to 0.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.baijiayun.liveuiee.R;

import app.common.DensityUtil;
import app.callback.ItemEventListener;
import ui.adapter.ViewHolderAdapter;

public class SortAllItemType1 extends ViewHolderAdapter<SortAllItemType1.ViewHolder> {
    public int selectedPosition = 0;
    public final ItemEventListener itemClickListener;

    public SortAllItemType1(Context context, ItemEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    public void resetSelectedPosition() {
        selectedPosition = 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.type_all_sort_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ClassifyDataBean dataBean = (ClassifyDataBean) data;
        viewHolder.txtName.setText(dataBean.getTypeName());
        if (dataBean.isChecked()) {
            // Binding a checked row records its position. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) while the holder has no position.
            selectedPosition = holder.getAdapterPosition();
            viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.red_main));
        } else {
            viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.text_hint));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row is recoloured here; the row selected before keeps its colour
                // until it is bound again.
                viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.red_main));
                // The previous position is passed before it is replaced. If row 2 was selected and
                // row 5 is tapped, the listener gets (null, 2, 5), and selectedPosition becomes 5.
                itemClickListener.onItemClick(null, selectedPosition, holder.getAdapterPosition());
                selectedPosition = holder.getAdapterPosition();
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
