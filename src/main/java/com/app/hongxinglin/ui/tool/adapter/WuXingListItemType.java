/*
 * Renders each acupoint config entry as a numbered tile showing a two-digit index, a newline and
 * the acupoint name. Binding paints the tile whose adapter position equals selectedPosition in the
 * gold style and all others in the plain style. A tap updates selectedPosition, restyles the
 * tapped tile directly and passes the bean with the old and new positions to the listener.
 * selectedPosition is shared between binds and clicks and starts at 0, so the first tile is
 * highlighted until something is tapped.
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
import com.app.hongxinglin.ui.model.entity.WuXingDetailBean;

import app.callback.ItemEventListener;
import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;

public class WuXingListItemType extends ViewHolderAdapter<WuXingListItemType.ViewHolder> {
    public ItemEventListener itemClickListener;
    /**
     * Adapter position of the highlighted tile; only clicks change it.
     */
    public int selectedPosition = 0;

    public WuXingListItemType(Context context, ItemEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @Override
    public WuXingListItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_wuxing_list_item, parent, false);
        return new WuXingListItemType.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final WuXingDetailBean.AcupointConfigListBean bean = (WuXingDetailBean.AcupointConfigListBean) item;

        // Zero-pad the item number to two digits
        if (holder.getAdapterPosition()+1<10) {
            viewHolder.txtListName.setText("0"+(holder.getAdapterPosition()+1)+"\n"+ bean.getAcupoint());
        }else {
            // From position 9 onward the number already has two digits, so position 11 shows "12"
            // above the acupoint, while position 4 took the branch above and shows "05".
            viewHolder.txtListName.setText((holder.getAdapterPosition()+1)+"\n"+ bean.getAcupoint());
        }

        // Uses the value held when this row is bound, so recycled holders always get one of the
        // two styles and never keep a stale one.
        if (selectedPosition == holder.getAdapterPosition()) {
            viewHolder.txtListName.setBackgroundResource(R.drawable.app_shape_str1ce9c74_c4);
            viewHolder.txtListName.setTextColor(DensityUtil.getColor(R.color.gold_main));

        } else {
            viewHolder.txtListName.setBackgroundResource(R.drawable.app_shape_sf5f5f5_c4);
            viewHolder.txtListName.setTextColor(DensityUtil.getColor(R.color.text_primary));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldPosition = selectedPosition;
                // Read at tap time rather than captured at bind, so inserts or moves since binding
                // are reflected; RecyclerView reports NO_POSITION (-1) for a row that is being
                // removed.
                selectedPosition = holder.getAdapterPosition();
                // The tapped tile gets a third style, separate from the bound selected style; -1
                // is the ARGB int for opaque white.
                viewHolder.txtListName.setBackgroundResource(R.drawable.app_shape_sd44229_c5);
                viewHolder.txtListName.setTextColor(-1);
                // The previous position is passed as the old position and the new one as the new position.
                itemClickListener.onItemClick(bean, oldPosition, selectedPosition);

            }
        });
    }

    /**
     * Holds the single name TextView that ButterKnife.bind fills through the matching binding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_list_name)
        public TextView txtListName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
