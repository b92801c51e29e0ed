/*
 * Shows a selectable list of shipments, one row per LogisticListBean, with the receiver name and
 * tracking number, and marks the selected row with an image. selectedPosition is state shared by
 * all rows. Each bind compares it with the row's adapter position, and a click stores the clicked
 * position and passes it to the listener.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.LogisticListBean;

import app.callback.ItemEventListener;
import ui.adapter.ViewHolderAdapter;

public class LogisticListItemType extends ViewHolderAdapter<LogisticListItemType.ViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    public int selectedPosition =0;
    /**
     * Receives the adapter position of each clicked row.
     */
    public ItemEventListener listener;

    public LogisticListItemType(Context context,ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_logistic_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object t) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        LogisticListBean data = (LogisticListBean) t;
        // For example, receiver A with tracking number 123 shows as A(123).
        viewHolder.txtName.setText(data.getReceiptName() + "(" + data.getExpressNo() + ")");
        // The position is read at bind time, so the comparison uses the row's current place in the
        // adapter.
        if (selectedPosition == holder.getAdapterPosition()) {
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgSelect.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the position redraws no row, so the selection mark moves only when the
                // rows are bound again.
                selectedPosition =holder.getAdapterPosition();
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.img_select)
        public ImageView imgSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
