package com.app.hongxinglin.ui.exam.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

/**
 * The constructor passes null to RecyclerView.ViewHolder, which throws on a null itemView, so this
 * type cannot be instantiated directly.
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
     * Protected, so only subclasses or code in this package can reach it, and calling it still
     * fails on the null view.
     */
    protected ExamMultiType$ViewHolder() {
        super(null);
    }
}
