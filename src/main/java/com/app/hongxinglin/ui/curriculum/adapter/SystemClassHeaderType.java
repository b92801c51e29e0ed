/*
 * Shows a header row for one course: its cover image, its name and a line with its recommendation
 * count. onCreateViewHolder inflates the header layout, and the ViewHolder binds its three views.
 * onBindViewHolder reads a CurriculumInfosBean and writes its fields into those views. The cover
 * is loaded through ImageLoader, using the context kept from the constructor.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;

import ui.adapter.ViewHolderAdapter;
import app.common.ImageLoader;

public class SystemClassHeaderType extends ViewHolderAdapter<SystemClassHeaderType.ViewHolder> {

    public Context context;

    public SystemClassHeaderType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_system_class_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;

        // The item must be a CurriculumInfosBean; any other type fails at this cast.
        CurriculumInfosBean bean = (CurriculumInfosBean) item;
        ImageLoader.loadImageDefault(context, bean.getCurriculumCover(), vh.imgHeader);
        vh.txtTitleName.setText(bean.getCurriculumName());
        // The count sits between two fixed strings; for example, getSystemRecommendNum() of 5
        // produces the text "已推荐5课".
        vh.txtRecommend.setText("已推荐" + bean.getSystemRecommendNum() + "课");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        public ImageView imgHeader;
        @BindView(R.id.txt_title_name)
        public TextView txtTitleName;
        @BindView(R.id.txt_recommend)
        public TextView txtRecommend;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
