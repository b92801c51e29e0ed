/*
 * Renders a WuXingWrapperBean as a titled section with a nested three-column grid of its children.
 * When the wrapper has children, each bind builds a new WuXingItemType, stores it under
 * WuXingBean.class in the shared itemTypes map and hands the map to CommonUtils2.setupAdapter to
 * fill the inner RecyclerView. A click on a child clears the previous child's check flag,
 * refreshes that cell and forwards the event to the outer listener. The outer listener gets the
 * section's adapter position as oldPos and the child index as newPos. Sections without children
 * hide the grid.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.model.entity.WuXingWrapperBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.ListUtils;
import ui.adapter.ViewHolderAdapter;

public class WuXingType extends ViewHolderAdapter<WuXingType.ViewHolder> {
    public ItemEventListener itemClickListener;
    public Context context;
    /**
     * Shared by every bind: each bind overwrites the WuXingBean.class entry with its own fresh
     * WuXingItemType, so the map holds the one created by the latest bind when setupAdapter reads
     * it.
     */
    public Map itemTypes=new HashMap();

    public WuXingType(Context context, ItemEventListener itemClickListener) {
        this.context = context;

        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_wuxing, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final WuXingWrapperBean wrapper = (WuXingWrapperBean) item;
     
        viewHolder.tvTitle.setText(wrapper.getTitle());

        if (ListUtils.isNotEmpty(wrapper.getChildren())) {
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            WuXingItemType itemType=new WuXingItemType(context);
            itemTypes.put(WuXingBean.class,itemType);
            // A new GridLayoutManager with span 3 is made on each bind, matching the 3 columns
            // given to the spacing decoration below.
            MultiTypeAdapter adapter = CommonUtils2.setupAdapter(viewHolder.recyclerView, wrapper.getChildren(), itemTypes,new GridLayoutManager(context,3));
            // The same pixel value is used for both gaps of the grid decoration.
            int spacingInPixels = DensityUtil.dp2px(14);
            // Holders are recycled, so without this guard each rebind would add another decoration
            // and the gaps would widen every time.
            if (viewHolder.recyclerView.getItemDecorationCount()<=0) {
                viewHolder.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3,spacingInPixels,spacingInPixels));
            }
            // The listener captures this bind's wrapper and adapter, so unchecking touches only
            // this section's children.
            itemType.setListener(new ItemEventListener() {
                @Override
                public void onItemClick(Object item, int oldPos, int newPos, Boolean isBack) {
                    // Uncheck the previously checked child when another one is picked
                    if (oldPos>=0&&oldPos!=newPos) {
                     
                        // oldPos >= 0 skips a first pick with nothing checked before, and equal
                        // positions keep the child just tapped; for example, oldPos 2 and newPos 0
                        // clears child 2 and redraws cell 2.
                        wrapper.getChildren().get(oldPos).setCheck(false);
                        adapter.notifyItemChanged(oldPos);
                    }
                    // The section's current adapter position goes in the oldPos slot and the child
                    // index in newPos; isBack is passed through unchanged.
                    itemClickListener.onItemClick(item, holder.getAdapterPosition(), newPos, isBack);
                }
            });

        } else {
            // GONE frees the grid's space, so an empty section takes up only its title.
            viewHolder.recyclerView.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
