package com.app.hongxinglin.ui.study.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holds four views; the protected constructor passes a null itemView to the superclass.
 */
public class StudyRecentlyType$ViewHolder extends RecyclerView.ViewHolder {


    @BindView(2131298753)
    public TextView txtMore;
    @BindView(2131297281)
    public ImageView imgCover;
    @BindView(2131298635)
    public TextView txtClassName;
    @BindView(2131298886)
    public TextView txtToStudy;

    protected StudyRecentlyType$ViewHolder() {
        super(null);
    }
}
