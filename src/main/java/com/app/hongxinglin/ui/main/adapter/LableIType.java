/*
 * Renders one labelled course section: a title, a vertical list of courses and a "more" link that
 * opens the full tag list. onBindViewHolder hands each section's course list to
 * CommonUtils2.setupAdapter along with itemTypes, which maps CurriculumInfosBean to a
 * LableItemType so each course row is drawn by that type. The context is shared with the nested
 * item type and used to start TagListActivity.
 */
package com.app.hongxinglin.ui.main.adapter;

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

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.curriculum.activity.TagListActivity;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.RecommendLabelBean;

import java.util.HashMap;
import java.util.Map;

import ui.adapter.ViewHolderAdapter;
import app.common.CommonUtils2;

/**
 * 课程分类列表
 */

public class LableIType extends ViewHolderAdapter<LableIType.ViewHolder> {
    /**
     * Raw map from data class to item-type adapter, filled once in the constructor and reused for
     * every section's inner list.
     */
    public Map itemTypes = new HashMap();
    public Context context;

    public LableIType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new LableItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_lable, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        RecommendLabelBean bean = (RecommendLabelBean) data;
        viewHolder.txtTitle.setText(bean.getSourceName());
        // A new LinearLayoutManager is built on each bind, since one layout manager cannot be
        // attached to more than one RecyclerView.
        CommonUtils2.setupAdapter(viewHolder.recyclerView, bean.getCurriculumInfos(), itemTypes, new LinearLayoutManager(context));
        viewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the tag list for this section with its id and title; type is fixed at 1
                // here.
                Intent intent = new Intent(context, TagListActivity.class);
                intent.putExtra("sourceId", bean.getSourceId());
                intent.putExtra("title", bean.getSourceName());
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.txt_more)
        public TextView txtMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
