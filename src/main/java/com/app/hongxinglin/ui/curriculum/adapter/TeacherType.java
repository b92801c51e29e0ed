/*
 * Renders one curriculum category on a teacher page. Each ShopCurriculumTypesBean becomes a titled
 * row whose nested RecyclerView lists the category's curricula in a two-column grid, with each
 * cell drawn by TeacherDetailItemType through itemTypeMap. The row's "more" link opens
 * TagListActivity with the category id, the title and the teacher id. setTeacherId should be
 * called before rows are clicked, since teacherId otherwise stays 0.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.curriculum.activity.TagListActivity;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.ShopCurriculumTypesBean;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import ui.adapter.ViewHolderAdapter;
import app.common.CommonUtils2;

public class TeacherType extends ViewHolderAdapter<TeacherType.ViewHolder> {

    public Context context;
    public int teacherId;
    /**
     * Raw map from a data class to the item type that draws it, passed to the nested list. It is
     * built once in the constructor and shared by every bound row.
     */
    public Map itemTypeMap = new HashMap();

    public TeacherType(Context context) {
        this.context = context;
        itemTypeMap.put(CurriculumInfosBean.class, new TeacherDetailItemType(context));
    }

    public static Context getContext(TeacherType type) {
        return type.context;
    }

    public static int getTeacherId(TeacherType type) {
        return type.teacherId;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_lable, parent, false);
        TeacherType.ViewHolder holder = new TeacherType.ViewHolder(view);
        return holder;
    }

    /**
     * The value is only stored here and is read when "more" is clicked, not at bind time, so
     * setting it after binding still reaches the intent.
     */
    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object type) {
        TeacherType.ViewHolder viewHolder = (TeacherType.ViewHolder) holder;
        final ShopCurriculumTypesBean curriculumType = (ShopCurriculumTypesBean) type;
        viewHolder.txtTitle.setText(curriculumType.getTypeName());
        // A new GridLayoutManager is made on each bind because a layout manager cannot be attached
        // to two RecyclerViews at once.
        CommonUtils2.setupAdapter(viewHolder.recyclerView, curriculumType.getCurriculumInfos(), itemTypeMap, new GridLayoutManager(context, 2));
        viewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(TeacherType.this), TagListActivity.class);
                intent.putExtra("sourceId", curriculumType.getId());
                intent.putExtra("title", curriculumType.getTypeName());
                // "type" and "source" are fixed values for every category row; only sourceId,
                // title and teacherId vary.
                intent.putExtra("type", 1);
                intent.putExtra("source", 3);
                intent.putExtra("teacherId",getTeacherId(TeacherType.this));
                getContext(TeacherType.this).startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtMore)
        public TextView txtMore;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
