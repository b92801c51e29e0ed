/*
 * Declares the six view fields of a tag list row, annotated for ButterKnife.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

/**
 * Holder fields for a tag list row, built on the row's item view.
 */
public class TagListItemType$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtTime)
    public TextView txtTime;
    @BindView(R.id.txtPersonCount)
    public TextView txtPersonCount;
    @BindView(R.id.txtIsFree)
    public TextView txtIsFree;
    @BindView(R.id.txtAddress)
    public TextView txtAddress;

    /**
     * The constructor only passes the item view to super; the fields stay null until
     * TagListItemType$ViewHolder_ViewBinding assigns them.
     */
    protected TagListItemType$ViewHolder(View itemView) {
        super(itemView);
    }
}
