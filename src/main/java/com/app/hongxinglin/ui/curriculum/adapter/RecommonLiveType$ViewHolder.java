/*
 * Holds a title, a text bound to txt_more and a nested RecyclerView for one row; the matching
 * _ViewBinding class fills them, as the constructor only passes the row view up.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

public class RecommonLiveType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_more)
    public TextView txtMore;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    protected RecommonLiveType$ViewHolder(View itemView) {
        super(itemView);
    }
}
