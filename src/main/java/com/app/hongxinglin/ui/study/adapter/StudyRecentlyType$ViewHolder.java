/*
 * Declares a RecyclerView row holder whose four annotated fields are filled by
 * StudyRecentlyType$ViewHolder_ViewBinding. The constructor binds nothing itself, so the fields
 * stay null until a binding object is built for this holder.
 */
package com.app.hongxinglin.ui.study.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holds four views; the protected constructor passes the row's itemView to the superclass.
 */
public class StudyRecentlyType$ViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.txtMore)
    public TextView txtMore;
    @BindView(R.id.imgCover)
    public ImageView imgCover;
    @BindView(R.id.txtClassName)
    public TextView txtClassName;
    @BindView(R.id.txtToStudy)
    public TextView txtToStudy;

    /**
     * Protected, so only code in this package or a subclass can create it.
     */
    protected StudyRecentlyType$ViewHolder(View itemView) {
        super(itemView);
    }
}
