/*
 * Adapter for LetterBean rows that shows each firstChar in red_main when isCheck is set and in
 * text_dark otherwise, and reports taps to an ItemEventListener. The adapter keeps the last tapped
 * row position in selectedPosition and sends the previous value with each new click.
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
import com.app.hongxinglin.ui.model.entity.LetterBean;

import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;

public class JingLuoRightItemType extends ViewHolderAdapter<JingLuoRightItemType.ViewHolder> {
    public ItemEventListener listener;
    /**
     * Starts at 0, so the first click reports row 0 as the previous selection.
     */
    public int selectedPosition = 0;

    public JingLuoRightItemType(Context context, ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_jingluo_right_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        ViewHolder holder = (ViewHolder) viewHolder;
        LetterBean letter = (LetterBean) object;
        // Both branches set a colour, so a recycled holder never keeps the previous letter's
        // colour.
        if (letter.isCheck) {
            holder.txtName.setTextColor(DensityUtil.getColor(R.color.red_main));
        } else {
            holder.txtName.setTextColor(DensityUtil.getColor(R.color.text_dark));
        }
        holder.txtName.setText(letter.firstChar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick() returns true the tap is ignored, and selectedPosition stays
                // as it was.
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                holder.txtName.setTextColor(DensityUtil.getColor(R.color.red_main));
                // The order matters: the listener gets the old selectedPosition and the new
                // adapter position (going from row 2 to row 5 passes 2 and 5), and only then is
                // the field updated.
                listener.onItemClick(letter, selectedPosition, holder.getAdapterPosition(), true);
                selectedPosition = holder.getAdapterPosition();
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
