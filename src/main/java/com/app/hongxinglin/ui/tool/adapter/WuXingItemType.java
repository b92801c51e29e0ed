/*
 * Shows a row of toggle chips whose checked state lives on each WuXingBean. A tap flips that
 * state, repaints the row in place without notifying the adapter, and reports the change to a
 * listener. The listener gets the previous and current positions. setListener must be called
 * before any tap. The adapter remembers the last tapped position in checkedPosition, so the caller
 * can act on the old and new chip.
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

import app.callback.ItemEventListener;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.baijiayun.liveuiee.R;

public class WuXingItemType extends ViewHolderAdapter<WuXingItemType.ViewHolder> {

    public Context context;
    public ItemEventListener listener;
    /**
     * -1 means no chip has been tapped yet. It holds the last tapped position even if that chip
     * was toggled off again.
     */
    public int checkedPosition = -1;

    public WuXingItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_wuxing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, Object item) {
        ViewHolder holder = (ViewHolder) baseViewHolder;
        WuXingBean bean = (WuXingBean) item;
        holder.tvName.setText(bean.getName());
        // Checked chips use the gold text and the b1cea543 shape; the toggle handler repeats the
        // same choice, so both places must change together.
        holder.tvName.setTextColor(context.getResources().getColor(bean.isCheck() ? R.color.gold_checked : R.color.text_primary));
        holder.llRoot.setBackgroundResource(bean.isCheck() ? R.drawable.app_shape_b1cea543_c4 : R.drawable.app_shape_sf5f5f5_c4);
        // Set again on every bind so the lambda captures the current bean and holder.
        holder.itemView.setOnClickListener(view -> onItemToggled(bean, holder, baseViewHolder, view));
    }

    private void onItemToggled(WuXingBean bean, ViewHolder holder, RecyclerView.ViewHolder baseViewHolder, View view) {
        // The state is stored on the bean, so it survives recycling and is shown again by the next
        // bind.
        bean.setCheck(!bean.isCheck());
        holder.tvName.setTextColor(context.getResources().getColor(bean.isCheck() ? R.color.gold_checked : R.color.text_primary));
        holder.llRoot.setBackgroundResource(bean.isCheck() ? R.drawable.app_shape_b1cea543_c4 : R.drawable.app_shape_sf5f5f5_c4);
        // The listener sees the previous checked position before it is overwritten. For example,
        // first tapping position 2 reports (bean, -1, 2, true), then tapping position 5 reports
        // (bean, 2, 5, true) and leaves checkedPosition at 5.
        listener.onItemClick(bean, checkedPosition, baseViewHolder.getAdapterPosition(), bean.isCheck());
        checkedPosition = baseViewHolder.getAdapterPosition();
    }

    public void setListener(ItemEventListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ll_root)
        public ViewGroup llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
