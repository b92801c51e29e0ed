package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

/**
 * Holder fields for a teacher row; the row's item view is passed to super.
 */
public class TeacherItemType$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgTeacher)
    public ImageView imgTeacher;
    @BindView(R.id.txtTeacherName)
    public TextView txtTeacherName;

    protected TeacherItemType$ViewHolder(View itemView) {
        super(itemView);
    }
}
