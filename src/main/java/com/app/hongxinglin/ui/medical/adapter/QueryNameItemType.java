/*
 * Shows one plain string per row in a multi-type list and reports taps as list positions.
 * onCreateViewHolder inflates the row, the ViewHolder binds the name view, and onBindViewHolder
 * sets the text and a click handler. The handler forwards the tap to the ItemEventListener given
 * to the constructor.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class QueryNameItemType extends ViewHolderAdapter<QueryNameItemType.ViewHolder> {

    public ItemEventListener listener;

    /**
     * The context argument is accepted but not stored; only the listener is kept.
     */
    public QueryNameItemType(Context context, ItemEventListener listener) {
        this.listener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_query_name_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object dataList) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // The bound item must be a String, or the cast throws.
        String title = (String) dataList;
        viewHolder.txtName.setText(title);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, so one quick double tap reaches the listener only
                // once.
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                   // The position is read when the tap happens, not when the row was bound, so it
                   // follows the row after inserts or removals.
                   listener.onItemClick(holder.getAdapterPosition());
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
