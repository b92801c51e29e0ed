/*
 * Single-row view type showing back and next buttons. Each created row binds its views through
 * ButterKnife. Binding a row attaches click handlers that forward to the listener's onBack and
 * onNext, and does nothing with the item object itself.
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

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class Massage2BottomType extends ViewHolderAdapter<Massage2BottomType.ViewHolder> {
    /**
     * One listener, fixed at construction, receives the button callbacks of every row this type
     * binds.
     */
    public final ItemEventListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_back)
        public TextView txtBack;
        @BindView(R.id.txt_next)
        public TextView txtNext;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so txtBack and txtNext are set before
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public Massage2BottomType(Context context, ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public Massage2BottomType.ViewHolder onCreateViewHolder( LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's params resolve against it.
        View view = inflater.inflate(R.layout.massage2_item_bottom, parent, false);
        return new Massage2BottomType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // holder must be this type's ViewHolder or the cast throws ClassCastException. Handlers
        // are replaced on each bind, so a recycled row never keeps an older one.
        final Massage2BottomType.ViewHolder viewHolder = (Massage2BottomType.ViewHolder) holder;
        viewHolder.txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBack();
            }
        });
        viewHolder.txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNext();
            }
        });
    }

}
