/*
 * Renders one teacher in a horizontal teacher strip and opens that teacher's page when tapped.
 * Each bind loads the avatar from the bean's head URL, sets the name, and replaces the row's click
 * listener with one that captures this teacher.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import com.app.hongxinglin.R;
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

import app.common.CommonUtils2;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ColumnTeacherItemType extends ViewHolderAdapter<ColumnTeacherItemType.ViewHolder> {
    public Context context;

    public ColumnTeacherItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.type_column_teacher_item, container, false);
        ViewHolder holder = new ViewHolder(root);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        // data must be a TeacherBean, the class that ColumnTeacherType registers this item type
        // for.
        final TeacherBean teacher = (TeacherBean) data;

        ImageLoader.loadAvatar(context, teacher.getHeadUrl(), h.imgHeader);

        h.txtName.setText(teacher.getTeacherName());
        // A new listener is set on every bind, so a recycled row opens the teacher it now shows,
        // not the one bound earlier.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which CommonUtils2.isFastClick returns true are ignored.
                if(!CommonUtils2.isFastClick()){
                    Intent intent = new Intent(context, TeacherActivity.class);
                    // TeacherActivity receives the teacher id under the "teacherId" key.
                    intent.putExtra("teacherId", teacher.getId());
                    context.startActivity(intent);
                }

            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @BindView(R.id.imgHeader)
        public ImageView imgHeader;
        @BindView(R.id.txt_name)
        public TextView txtName;
    }
}
