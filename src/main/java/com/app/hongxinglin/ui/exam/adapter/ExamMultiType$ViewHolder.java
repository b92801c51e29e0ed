package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

/**
 * The constructor passes the row's itemView to RecyclerView.ViewHolder.
 */
public class ExamMultiType$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_title)
    public TextView txtTitle1;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;

    /**
     * Protected, so only subclasses or code in this package can reach it.
     */
    protected ExamMultiType$ViewHolder(View itemView) {
        super(itemView);
    }
}
