/*
 * Left-hand list of GongYiBean study names, where the row at selectedPosition is drawn in gold and
 * every other row in the primary text colour. Binding applies one of the two colours from
 * selectedPosition. A tap is debounced through CommonUtils2.isFastClick, then records the old and
 * new positions and recolours both rows directly without notifying the adapter. It then reports
 * the bean with 0 and the new position to the listener. selectedPosition starts at 0, so the first
 * row is gold before any tap.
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
import com.app.hongxinglin.ui.model.entity.GongYiBean;

import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;

public class ZhuanYeLeftItemType extends ViewHolderAdapter<ZhuanYeLeftItemType.ViewHolder> {
    public ItemEventListener itemClickListener;
    /**
     * Adapter position of the gold row; shared by binding and clicks, changed only by clicks.
     */
    public int selectedPosition = 0;

    public ZhuanYeLeftItemType(Context context, ItemEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_gongyi_left_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final GongYiBean bean = (GongYiBean) item;
        viewHolder.txtName.setText(bean.getStudyName());

        // Both branches set a colour because a recycled holder otherwise keeps the colour of the
        // row it showed before.
        if (selectedPosition == holder.getAdapterPosition()) {

            viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.gold_main));

        } else {

            viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.text_primary));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                // The tapped row is recoloured here and the previously selected row, if shown, is
                // reset; rows off screen pick up the right colour when rebound.
                int oldPosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();
                // The parent is a RecyclerView only while the row is attached, and equal positions
                // skip a reset that the tapped row would undo anyway.
                if (oldPosition != selectedPosition && v.getParent() instanceof RecyclerView) {
                    RecyclerView.ViewHolder oldHolder =
                            ((RecyclerView) v.getParent()).findViewHolderForAdapterPosition(oldPosition);
                    // findViewHolderForAdapterPosition gives null when the old row is not laid
                    // out, and the instanceof check covers that case; such rows get the right
                    // colour when rebound.
                    if (oldHolder instanceof ViewHolder) {
                        ((ViewHolder) oldHolder).txtName.setTextColor(DensityUtil.getColor(R.color.text_primary));
                    }
                }

                viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.gold_main));
                // The old-position slot is fixed at 0 rather than oldPosition, and the position is
                // read again at this point.
                itemClickListener.onItemClick(bean, 0, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Holds the study-name TextView that ButterKnife.bind fills through the matching binding
     * class.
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
