/*
 * Shows a group row: a type name as the title, above a nested vertical list of that group's
 * courses. The constructor fills itemTypes with a single entry that maps CurriculumInfosBean to a
 * SystemClassItemType. onBindViewHolder hands that map and the group's course list to
 * CommonUtils2.setupAdapter for the nested RecyclerView. As a result, the nested list is given
 * SystemClassItemType as its renderer for course items.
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

import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.CurriculumStudyTypesBean;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import ui.adapter.ViewHolderAdapter;
import app.common.CommonUtils2;

public class SsystemClassType extends ViewHolderAdapter<SsystemClassType.ViewHolder> {

    public Context context;
    /**
     * This map is built once in the constructor and shared by every bound row, so all nested lists
     * get the same SystemClassItemType instance.
     */
    public Map itemTypes = new HashMap();

    public SsystemClassType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new SystemClassItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_system_class1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;

        CurriculumStudyTypesBean bean = (CurriculumStudyTypesBean) item;
        vh.txtTitle.setText(bean.getTypeName());
        // A new LinearLayoutManager is created on every bind, because RecyclerView refuses a
        // layout manager that is already attached to another RecyclerView.
        CommonUtils2.setupAdapter(vh.recyclerView, bean.getCurriculumInfos(),
                itemTypes, new LinearLayoutManager(context));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
