/*
 * Renders one course level: its level name as a heading above a nested vertical list of that
 * level's courses. onBindViewHolder passes the bean's course list and a class-to-row-type map to
 * CommonUtils2.setupAdapter. In that map, CurriculumInfosBean entries are drawn by one
 * SystemClassItemType1 created in the constructor. It inflates the same item_system_class layout
 * as ColumnClassType and binds the same title and list ids.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.RecommendCurriculumBean;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;

public class ColumnCourseType extends ViewHolderAdapter<ColumnCourseType.ViewHolder> {
    /**
     * Maps each item class to the row adapter that draws it; filled once in the constructor and
     * reused on every bind.
     */
    public Map itemTypes = new HashMap();
    public Context context;

    public ColumnCourseType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new SystemClassItemType1(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(com.app.hongxinglin.R.layout.item_system_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final RecommendCurriculumBean object1 = (RecommendCurriculumBean) object;
        // Unlike ColumnClassType, the heading comes from the bean's level name.
        viewHolder.txtTitle.setText(object1.getLevelName());
        // Each bind builds a new LinearLayoutManager, so every inner list lays out vertically
        // whatever a recycled holder showed before.
        CommonUtils2.setupAdapter(viewHolder.recyclerView, object1.getCurriculumInfoList(), itemTypes, new LinearLayoutManager(context));


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.app.hongxinglin.R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(com.app.hongxinglin.R.id.lin_background)
        public LinearLayout linBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
