/*
 * Renders the teacher section of a curriculum page: a fixed title over a nested horizontal list of
 * teachers. Each bind passes the section bean's teacher list, a map pairing TeacherBean with
 * ColumnTeacherItemType, and a horizontal layout manager to CommonUtils2.setupAdapter.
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

import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.app.hongxinglin.ui.model.entity.TeachersDataBean;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;
import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;

public class ColumnTeacherType extends ViewHolderAdapter<ColumnTeacherType.ViewHolder>{
    public Context context;
    /**
     * Maps a bean class to the item type that draws it. It is built once in the constructor and
     * reused for every bind, so all nested lists share one ColumnTeacherItemType.
     */
    public  Map itemTypes = new HashMap();
    public ColumnTeacherType(Context context) {
        this.context = context;

        itemTypes.put(TeacherBean.class, new ColumnTeacherItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.type_system_class, container, false);
        ViewHolder holder = new ViewHolder(root);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        // data must be a TeachersDataBean; any other type throws ClassCastException here.
        final TeachersDataBean bean = ((TeachersDataBean) data);

        // The section title is a fixed string, not a value taken from the bean.
        h.txtTitle.setText("授课老师");
        h.linBackground.setBackgroundColor(DensityUtil.getColor(R.color.white_text));
        // A new LinearLayoutManager, horizontal and not reversed, is created on each bind.
        CommonUtils2.setupAdapter(h.recyclerView,
                bean.getTeachers(), itemTypes,
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.lin_background)
        public LinearLayout linBackground;

    }
}
