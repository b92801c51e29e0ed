/*
 * Shows one plain string per list row as a tappable label and reports taps to a listener by
 * adapter position. onCreateViewHolder inflates the row layout, and the ViewHolder binds its label
 * through ButterKnife. onBindViewHolder then writes the string and attaches the click handler.
 * That handler drops taps that CommonUtils2 flags as too fast before it calls the listener. The
 * constructor keeps only the listener and ignores the context.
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

import com.app.hongxinglin.R;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;

/**
 * 课程 adapter ItemType
 */
public class SortTimeItemType extends ViewHolderAdapter<SortTimeItemType.ViewHolder> {

    public final ItemEventListener itemClickListener;

    public SortTimeItemType(Context context, ItemEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_time_sort_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        // The item must be a String; any other type fails here with a ClassCastException.
        String itemBean = (String) item;
        vh.txtName.setText(itemBean);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils2.isFastClick()) return;
                // The position is read when the tap happens rather than at bind time, so the
                // listener gets the row's current position even after items have shifted;
                // RecyclerView returns NO_POSITION (-1) for a holder that is no longer in the
                // adapter.
                itemClickListener.onItemClick(vh.getAdapterPosition());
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
