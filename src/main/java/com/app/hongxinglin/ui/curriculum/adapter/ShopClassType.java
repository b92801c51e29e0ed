/*
 * Renders one shop category row: a title, a vertical list of the category's courses and a "more"
 * link that opens the full category. The constructor fills itemTypes with one entry, which maps
 * CurriculumInfosBean to ShopClassItemType. Each bind passes that map and the course list to
 * CommonUtils2.setupAdapter, so the nested RecyclerView can pick a row type for each item class.
 * The outer list must supply ShopClassBean items, because onBindViewHolder casts to that type.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.curriculum.activity.ClassifyActivity;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.ShopClassBean;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;

public class ShopClassType extends ViewHolderAdapter<ShopClassType.ViewHolder> {

    public Context context;
    /**
     * Keyed by item class and shared by every row this adapter binds, so all the nested lists
     * reuse the same ShopClassItemType instance.
     */
    public Map<Class<?>, ViewHolderAdapter<?>> itemTypes = new HashMap<>();

    public ShopClassType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class,new ShopClassItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.type_lable, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        ShopClassBean classBean = (ShopClassBean) item;
        vh.txtTitle.setText(classBean.getTypeName());

        // A new LinearLayoutManager is created on each bind, and its default constructor gives the
        // nested course list a vertical layout.
        CommonUtils2.setupAdapter(vh.recyclerView, classBean.getCurriculumInfos(), itemTypes, new LinearLayoutManager(context));

        // The listener is replaced on every bind, so a recycled holder always opens the category
        // of the bean it shows now, not one it showed earlier.
        vh.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassifyActivity.class);
                intent.putExtra("shopId", classBean.getShopId());
                intent.putExtra("source", 2);
                intent.putExtra("classSource", 3);
                intent.putExtra("sourceId", classBean.getId());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.txtMore)
        public TextView txtMore;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
