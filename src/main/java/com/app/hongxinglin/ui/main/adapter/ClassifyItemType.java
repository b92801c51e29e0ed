/*
 * Binds one category entry per row in a list: the row shows a name and an image and, when tapped,
 * opens a screen chosen by the entry's fields. onCreateViewHolder inflates the row, and its
 * ViewHolder binds views through ButterKnife; onBindViewHolder fills them and attaches a click
 * listener that hands the bound bean to handleItemClick. The Context passed to the constructor is
 * used for image loading and for starting the activities.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyActivity;
import com.app.hongxinglin.ui.model.entity.TypeRecommentDataBean;
import com.app.hongxinglin.ui.webview.CommWebActivity;

import ui.adapter.ViewHolderAdapter;
import app.common.CommonUtils2;
import app.common.ImageLoader;
import app.common.ToastUtils2;
import com.jess.arms.utils.ArmsUtils;

/**
 * 分类列表
 */

public class ClassifyItemType extends ViewHolderAdapter<ClassifyItemType.ViewHolder> {
    public Context context;

    public ClassifyItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_classify_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final TypeRecommentDataBean bean = (TypeRecommentDataBean) data;
        // A showType of -1 marks the all-courses entry, which gets fixed text and a bundled icon
        // instead of the bean's name and image URL.
        if (bean.getShowType() == -1) {
            viewHolder.txtClassifyName.setText("全部课程");
            viewHolder.imgClassify.setImageResource(R.mipmap.icon_classify_all);
        } else {
            viewHolder.txtClassifyName.setText(bean.getSourceName());
            ImageLoader.loadImageDefault(context, bean.getTypeImg(), viewHolder.imgClassify);
        }

        // The listener captures this bind's bean, so a recycled row routes clicks to the item
        // bound to it last.
        viewHolder.itemView.setOnClickListener(view -> handleItemClick(bean, view));
    }

    private void handleItemClick(TypeRecommentDataBean data, View view) {
        // Taps that CommonUtils2.isFastClick reports as too quick are dropped before any screen is
        // opened.
        if (CommonUtils2.isFastClick()) return;
        // The all-courses entry opens ClassifyActivity with no extras, unlike source 1, which
        // passes sourceId and sourceName.
        if (data.getShowType() == -1) {
            ArmsUtils.startActivity(new Intent(context, ClassifyActivity.class));
            return;
        }

        //判断是老师模块 还是分类模块
        if (data.getSource() == 1) {
            Intent intent = new Intent(context, ClassifyActivity.class);
            intent.putExtra("sourceId", data.getSourceId());
            intent.putExtra("sourceName", data.getSourceName());
            context.startActivity(intent);
        } else if (data.getSource() == 3) {
            Intent intent = new Intent(context, CommWebActivity.class);
            intent.putExtra("url", data.getJumpLink());
            context.startActivity(intent);
        } else {
            ToastUtils2.showToast(context, "老师模块待开发");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_classify)
        public ImageView imgClassify;
        @BindView(R.id.txt_classify_name)
        public TextView txtClassifyName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
