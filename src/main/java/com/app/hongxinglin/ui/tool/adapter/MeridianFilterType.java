/*
 * Adapter for one row type in a list of meridian filter chips: it inflates a chip layout, writes
 * the MeridianFilter name, and paints the chip in a selected or unselected style from the bean's
 * isSelect flag. A click repaints the chip in the opposite style and forwards the bean, its
 * adapter position and the new state to the ItemEventListener given at construction. The Context
 * argument is not kept.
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
import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import com.app.hongxinglin.ui.model.entity.MeridianFilter;

public class MeridianFilterType extends ViewHolderAdapter<MeridianFilterType.ViewHolder> {

    /**
     * Receives every click and must be non-null before any row is tapped, since the click handler
     * calls it without a check.
     */
    public ItemEventListener itemListener;

    public MeridianFilterType(Context context, ItemEventListener itemListener) {
        super();
        this.itemListener = itemListener;
    }

    @Override
    public MeridianFilterType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_jingluo_select_item, parent, false);
        return new MeridianFilterType.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
        final ViewHolder mHolder = (ViewHolder) holder;
         MeridianFilter meridianFilter = (MeridianFilter) bean;

        mHolder.txtName.setText(meridianFilter.name);
        // Both branches set background and text color, so a recycled holder never keeps the
        // previous bean's style.
        if (meridianFilter.isSelect)
        {
            mHolder.txtName.setBackgroundResource(R.drawable.app_shape_sce9c74_c4);
            mHolder.txtName.setTextColor(DensityUtil.getColor(R.color.white_text));
        }else {
            mHolder.txtName.setBackgroundResource(R.drawable.app_shape_str1eeeeee_c4);
            mHolder.txtName.setTextColor(DensityUtil.getColor(R.color.text_primary));
        }

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSelect is read at click time and not changed here; the boolean sent to the
                // listener is the state the chip now shows, e.g. tapping an unselected chip sends
                // true.
                if (!meridianFilter.isSelect)
                {
                    mHolder.txtName.setBackgroundResource(R.drawable.app_shape_sce9c74_c4);
                    mHolder.txtName.setTextColor(DensityUtil.getColor(R.color.white_text));
                    itemListener.onItemClick(meridianFilter, 0, holder.getAdapterPosition(),true);
                }else {
                    mHolder.txtName.setBackgroundResource(R.drawable.app_shape_str1eeeeee_c4);
                    mHolder.txtName.setTextColor(DensityUtil.getColor(R.color.text_primary));
                    itemListener.onItemClick(meridianFilter, 0, holder.getAdapterPosition(),false);
                }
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
