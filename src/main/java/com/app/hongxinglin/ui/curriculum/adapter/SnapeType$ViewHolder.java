/*
 * Holder for a row with a title, a nested RecyclerView and a "more" label. Its constructor binds
 * no views, so the fields stay null until SnapeType$ViewHolder_ViewBinding sets them.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class SnapeType$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(com.baijiayun.liveuiee.R.id.txt_title)
    public TextView txtTitle;
    @BindView(com.baijiayun.liveuiee.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.baijiayun.liveuiee.R.id.txt_more)
    public TextView txtMore;


    /**
     * The base constructor receives the row's view as its item view.
     */
    protected SnapeType$ViewHolder(View itemView) {
        super(itemView);
    }

}
