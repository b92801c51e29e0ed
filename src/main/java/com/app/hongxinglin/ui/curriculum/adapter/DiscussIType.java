/*
 * Shows one discussion entry row and reports taps on its rl_discuss area to the ItemEventListener
 * given at construction. onCreateViewHolder inflates type_discuss. onBindViewHolder only attaches
 * a click listener; it passes the clicked view, the bound item and the holder's current adapter
 * position to onItemClick. The Context argument is accepted but not kept.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class DiscussIType extends ViewHolderAdapter<DiscussIType.ViewHolder> {
    public ItemEventListener itemClickListener;

    public DiscussIType(Context context, ItemEventListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public DiscussIType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_discuss, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new listener replaces the old one on every bind, so a recycled holder reports the item
        // it currently shows.
        viewHolder.rlDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind, so it reflects moves
                // since binding; it may be RecyclerView.NO_POSITION while the row is being
                // removed.
                itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_discuss)
        public RelativeLayout rlDiscuss;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
