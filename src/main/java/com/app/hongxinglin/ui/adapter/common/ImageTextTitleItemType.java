/*
 * Renders a course content row from a CurriculumContentsBean. The content name goes into txtName,
 * and the cover is loaded into ivCurriculum using the stored context. This type checks the model
 * before casting.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.common.ImageLoader;

public class ImageTextTitleItemType extends ViewHolderAdapter<ImageTextTitleItemType.ViewHolder> {


    /**
     * Passed to ImageLoader when loading the cover.
     */
    public Context context;

    public ImageTextTitleItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.type_imgtext_item, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        // A null model, or one of any other type, leaves the holder as it was.
        if (model != null && model instanceof CurriculumContentsBean) {
            ViewHolder mHolder = (ViewHolder) holder;/* 父类转子类*/
            CurriculumContentsBean bean = (CurriculumContentsBean) model;
            mHolder.txtName.setText(bean.getContentName());

            ImageLoader.loadImageDefault(context, bean.getCover(), mHolder.ivCurriculum);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_curriculum)
        public ImageView ivCurriculum;
        @BindView(com.app.hongxinglin.R.id.txtName)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
