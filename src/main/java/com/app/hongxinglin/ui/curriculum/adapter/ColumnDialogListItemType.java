/*
 * Draws a list of course contents by name. The row whose adapter position equals selectedPosition
 * gets a highlighted background and orange text. A tap stores that row's position in
 * selectedPosition and forwards the bean to the listener. Rows change their look only when they
 * are bound again, so the list has to be refreshed for a new selection to show.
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
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class ColumnDialogListItemType extends ViewHolderAdapter<ColumnDialogListItemType.ViewHolder> {
    /**
     * Position of the highlighted row; -1 matches no row, since adapter positions start at 0.
     */
    public int selectedPosition = -1;
    public final ItemEventListener listener;

    public ColumnDialogListItemType(Context context, int selectedPosition, ItemEventListener listener) {
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_column_dialog_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CurriculumContentsBean object1 = (CurriculumContentsBean) object;
        viewHolder.txtClassName.setText(object1.getContentName());
        // Both the background and the text colour are set on every bind, so a recycled holder
        // drops the highlight of the row it showed before.
        viewHolder.itemView.setBackgroundResource(
                selectedPosition == holder.getAbsoluteAdapterPosition() ? R.drawable.class_list_bg_i : R.drawable.class_list_bg);
        viewHolder.txtClassName.setTextColor(viewHolder.itemView.getContext().getResources().getColor(
                selectedPosition == holder.getAbsoluteAdapterPosition() ? R.color.primary_orange : R.color.txt_color));

        viewHolder.itemView.setOnClickListener(v -> {
            onItemClicked(holder, object1, v);
        });

    }

    private void onItemClicked(RecyclerView.ViewHolder holder, CurriculumContentsBean object, View v) {
        // Only the position is stored, not the bean, so the highlight stays on that position if
        // items are inserted or removed above it.
        selectedPosition = holder.getAbsoluteAdapterPosition();
        // The listener may be null, and then a tap only changes selectedPosition.
        if (listener != null) {
            listener.onItemClick(v, object, holder.getAdapterPosition());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_class_name)
        public TextView txtClassName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
