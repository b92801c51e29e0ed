/*
 * Renders one tab in a row of meridian tabs: the label gets the tab name, bold when
 * MeridianTab.isSelect is true, and the underline is colored gold when selected or white
 * otherwise. A tap only reports the holder's current position to the ItemEventListener; drawing
 * the new selection is left to the next bind.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import com.app.hongxinglin.ui.model.entity.MeridianTab;

public class MeridianTabType extends ViewHolderAdapter<MeridianTabType.ViewHolder> {

    public ItemEventListener itemListener;

    public MeridianTabType(Context context,
                           ItemEventListener itemListener) {
        super();
        this.itemListener = itemListener;
    }

    @Override
    public MeridianTabType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_meridian_acupoint_detail_tab, parent, false);
        return new MeridianTabType.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
        final ViewHolder mHolder = (ViewHolder) holder;
        MeridianTab meridianTab = (MeridianTab) bean;

        mHolder.tvTab.setText(meridianTab.name);
        mHolder.tvTab.setTypeface(meridianTab.isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Color resource ids are passed to setBackgroundResource, so the line is filled with a
        // flat color.
        mHolder.tabLine.setBackgroundResource(meridianTab.isSelect ? R.color.gold_checked : R.color.white_text);

        mHolder.itemView.setOnClickListener(view -> handleClick(holder, view));

    }

    /**
     * getBindingAdapterPosition is read at tap time rather than captured at bind, so it reflects
     * moves made after binding; with a null listener a tap does nothing.
     */
    private void handleClick(RecyclerView.ViewHolder holder, View view) {
        if (itemListener != null) {
            itemListener.onItemClick(holder.getBindingAdapterPosition());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab)
        public TextView tvTab;

        @BindView(R.id.tab_line)
        public View tabLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
