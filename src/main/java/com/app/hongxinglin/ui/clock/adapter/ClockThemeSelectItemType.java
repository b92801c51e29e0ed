/*
 * Renders a list of ClockThemeBean titles with a single-choice mark. selectedPosition, seeded from
 * the constructor, decides which row shows imgSelect when bound. A click shows the mark on the
 * tapped row at once, reports the old and new positions to the ItemEventListener, and then stores
 * the new position. The mark on the previously chosen row is hidden only when that row is bound
 * again.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class ClockThemeSelectItemType extends ViewHolderAdapter<ClockThemeSelectItemType.ViewHolder> {

    /**
     * -1 matches no adapter position, so with it every row starts unmarked.
     */
    public int selectedPosition = -1;
    public ItemEventListener listener;

    public ClockThemeSelectItemType(Context context, ItemEventListener listener,int position) {
        this.listener = listener;
        this.selectedPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_clock_theme_selecet, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object item) {
        final ViewHolder vh = (ViewHolder) holder;

        ClockThemeBean data = (ClockThemeBean) item;
        vh.txtName.setText(data.getThemeTitle());

        // The holder's adapter position is compared because this bind signature receives only the
        // item, not its index.
        if (holder.getAdapterPosition() == selectedPosition) {
            vh.imgSelect.setVisibility(View.VISIBLE);
        } else {
            vh.imgSelect.setVisibility(View.GONE);
        }
        // A new listener capturing this holder is set on every bind, so a click reads the holder's
        // position at click time rather than at bind time.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vh.imgSelect.setVisibility(View.VISIBLE);
                // report the previous and the new selection, then remember the new one
                listener.onItemClick(null, selectedPosition, holder.getAdapterPosition(), true);
                // Moving from row 2 to row 5 reports 2 and 5 to the listener, then leaves
                // selectedPosition at 5.
                selectedPosition = holder.getAdapterPosition();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgSelect)
        public ImageView imgSelect;
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
