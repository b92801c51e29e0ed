/*
 * Adapter for toggleable JingLuoSelectBean chips. A selected bean gets the filled background with
 * white text, and an unselected one gets the outlined background with text_primary. A tap switches
 * the chip to the opposite look at once and reports the bean to the ItemEventListener. The boolean
 * sent is true for a chip that was unselected and false for one that was selected.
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
import com.app.hongxinglin.ui.model.entity.JingLuoSelectBean;

import app.callback.ItemEventListener;
import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;

public class JingLuoSelectItemType extends ViewHolderAdapter<JingLuoSelectItemType.ViewHolder> {

    public ItemEventListener listener;

    public JingLuoSelectItemType(Context context, ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_jingluo_select_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        ViewHolder holder = (ViewHolder) viewHolder;
        JingLuoSelectBean select = (JingLuoSelectBean) object;
        holder.txtName.setText(select.name);
        // Both branches set background and colour, so a recycled holder does not keep the previous
        // bean's look.
        if (select.isSelect) {
            holder.txtName.setBackgroundResource(R.drawable.app_shape_sce9c74_c4);
            holder.txtName.setTextColor(DensityUtil.getColor(R.color.white_text));
        } else {
            holder.txtName.setBackgroundResource(R.drawable.app_shape_str1eeeeee_c4);
            holder.txtName.setTextColor(DensityUtil.getColor(R.color.text_primary));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads select.isSelect but never writes it, so the flag changes only if
                // the listener changes it; until then, repeated taps send the same boolean.
                if (!select.isSelect) {
                    holder.txtName.setBackgroundResource(R.drawable.app_shape_sce9c74_c4);
                    holder.txtName.setTextColor(DensityUtil.getColor(R.color.white_text));
                    // The second argument is always 0 here; the last boolean is the requested new
                    // selected state.
                    listener.onItemClick(select, 0, holder.getAdapterPosition(), true);
                } else {
                    holder.txtName.setBackgroundResource(R.drawable.app_shape_str1eeeeee_c4);
                    holder.txtName.setTextColor(DensityUtil.getColor(R.color.text_primary));
                    listener.onItemClick(select, 0, holder.getAdapterPosition(), false);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
