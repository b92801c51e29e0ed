/*
 * Renders a list of category names. The row whose bean id equals selectId is drawn bold with a
 * highlighted underline, and every other row is drawn plain. Selection reaches the listener in two
 * ways: binding the selected row reports it with a null item, and tapping any row restyles that
 * row, stores its id in selectId and reports it with the bean. A tap restyles only the tapped row;
 * the other rows take their look from selectId when they are next bound.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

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
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;

import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class ClassifyLeftType extends ViewHolderAdapter<ClassifyLeftType.ViewHolder> {

    /**
     * Id of the selected category, compared with each bean's getId during bind; it starts as the
     * constructor's id.
     */
    public int selectId = 0;
    public final ItemEventListener listener;

    /**
     * The context is not kept; id gives the category that starts out selected.
     */
    public ClassifyLeftType(Context context, int id, ItemEventListener listener) {
        this.selectId = id;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_onchange, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ClassifyDataBean object2 = (ClassifyDataBean) object;
        viewHolder.txtName.setText(object2.getTypeName());
        if (object2.getId() == selectId) {
            viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.txt_color));
            viewHolder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.viewLine.setBackgroundColor(DensityUtil.getColor(R.color.title_backgroud));

            // This runs on every bind of the selected row, so the listener hears about it again
            // each time that row is rebound or scrolled back into view, with null in place of the
            // item.
            listener.onItemClick(viewHolder.itemView, null, viewHolder.getAdapterPosition());
        } else {
            viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.gray_word));
            viewHolder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.viewLine.setBackgroundColor(DensityUtil.getColor(R.color.line_gary_chat));


        }

        // A fresh click listener is set on each bind so the lambda captures the bean this recycled
        // holder now shows.
        viewHolder.itemView.setOnClickListener(v -> selectItem(viewHolder, object2, v));

    }

    private void selectItem(ViewHolder viewHolder, ClassifyDataBean object2, View view) {
        viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.txt_color));
        viewHolder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewHolder.viewLine.setBackgroundColor(DensityUtil.getColor(R.color.title_backgroud));
        // selectId is updated before the listener fires, so a listener that refreshes the list
        // sees the tapped row as selected.
        selectId = object2.getId();
        listener.onItemClick(view, object2, viewHolder.getAdapterPosition());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.view_line)
        public View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
