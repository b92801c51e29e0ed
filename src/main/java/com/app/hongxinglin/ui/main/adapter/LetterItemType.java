/*
 * Shows one letter per row in an index list and tracks which row is highlighted. selectedPosition
 * holds the adapter position of the highlighted row, starting at 0 so the first row is marked
 * before any tap, and each bind compares its own position with it. A tap restyles the tapped row
 * at once, stores its position, and reports the letter's own position value to the
 * ItemEventListener.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.LetterBean;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;

/**
 * 字母item
 */

public class LetterItemType extends ViewHolderAdapter<LetterItemType.ViewHolder> {

    public final ItemEventListener itemClickListener;
    public int selectedPosition = 0;

    public LetterItemType(Context context, ItemEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_zimu_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final LetterBean letter = (LetterBean) data;
        viewHolder.txt.setText(letter.firstChar);
        // Rows other than the selected one get the outlined oval and primary text color; rebinding
        // restores this on a recycled view that was highlighted before.
        if (holder.getAdapterPosition() != selectedPosition) {
            viewHolder.txt.setBackgroundResource(R.drawable.app_oval_str1ffffff);
            viewHolder.txt.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.text_primary));
        } else {
            viewHolder.txt.setBackgroundResource(R.drawable.app_shape_oval_sd44229);
            viewHolder.txt.setTextColor(Color.WHITE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils2.isFastClick()) return;
                // Only the tapped row is redrawn here; rows bound earlier keep their styling until
                // they are bound again against the new selectedPosition.
                viewHolder.txt.setBackgroundResource(R.drawable.app_shape_oval_sd44229);
                viewHolder.txt.setTextColor(Color.WHITE);
                selectedPosition = holder.getAdapterPosition();
                // The listener receives letter.position, not the adapter position stored above.
                itemClickListener.onItemClick(letter.position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt)
        public TextView txt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
