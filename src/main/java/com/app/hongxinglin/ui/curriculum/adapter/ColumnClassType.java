/*
 * Renders a section with a fixed heading over a nested vertical list of the section's goods. Each
 * bind hands the bean's goods list and a class-to-row-type map to CommonUtils2.setupAdapter, which
 * fills the inner RecyclerView. One shared ColumnClassItemType draws every CurriculumGoodssBean
 * item.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumClassData;
import com.app.hongxinglin.ui.model.entity.CurriculumGoodssBean;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;

public class ColumnClassType extends ViewHolderAdapter<ColumnClassType.ViewHolder> {
    /**
     * Raw map from item class to row adapter; its only entry is added in the constructor.
     */
    public Map itemTypes = new HashMap();
    public Context context;

    public ColumnClassType(Context context) {
        this.context = context;
        // A single row adapter instance is shared by every section this adapter binds.
        itemTypes.put(CurriculumGoodssBean.class, new ColumnClassItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(com.app.hongxinglin.R.layout.item_system_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CurriculumClassData object1 = (CurriculumClassData) object;

        // The heading is a constant string, not taken from the bean.
        viewHolder.txtTitle.setText("配套教材");
        // A new LinearLayoutManager is built on every bind and passed along with the goods list,
        // so each bind gives the inner list a fresh vertical manager.
        CommonUtils2.setupAdapter(viewHolder.recyclerView, object1.getCurriculumGoodss(), itemTypes, new LinearLayoutManager(context));


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.app.hongxinglin.R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
