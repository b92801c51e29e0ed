/*
 * Shows one teacher as a search result row. onBindViewHolder takes a TeacherBean, loads its head
 * image as a circle and sets the name and introduction text. It then makes the whole row open
 * TeacherActivity for that teacher. The Context passed to the constructor serves both image
 * loading and starting the activity.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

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

import com.app.hongxinglin.ui.curriculum.activity.TeacherActivity;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.common.ImageLoader;

public class TeacherQueryItemType extends ViewHolderAdapter<TeacherQueryItemType.ViewHolder> {

    public Context context;

    public TeacherQueryItemType(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that lets the anonymous click listener read the adapter's context.
     */
    public static Context getContext(TeacherQueryItemType type) {
        return type.context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_teacher_query_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object type) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item must be a TeacherBean, or the cast fails. It is final so that the click
        // listener can capture it.
        final TeacherBean teacher = (TeacherBean) type;
        ImageLoader.loadCircleImage(context, teacher.getHeadUrl(), viewHolder.img);
        viewHolder.txtName.setText(teacher.getTeacherName());
        viewHolder.txtContext.setText(teacher.getTeacherIntroduce());
        // Each bind sets a fresh listener, replacing the one left by the holder's previous item,
        // so clicks follow the teacher currently shown.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(TeacherQueryItemType.this), TeacherActivity.class);
                // TeacherActivity receives the teacher's id under the "teacherId" extra key.
                intent.putExtra("teacherId", teacher.getId());
                getContext(TeacherQueryItemType.this).startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtContext)
        public TextView txtContext;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
