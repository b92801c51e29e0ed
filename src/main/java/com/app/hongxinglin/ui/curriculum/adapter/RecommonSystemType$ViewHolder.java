/*
 * Holds an image, a title bound to txtTitle1, a text bound to txt_more and a nested RecyclerView
 * for one row; the fields are filled by the matching _ViewBinding class, not by the constructor.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

public class RecommonSystemType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txtTitle1)
    public TextView txtTitle1;
    @BindView(R.id.txt_more)
    public TextView txtMore;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    protected RecommonSystemType$ViewHolder(View itemView) {
        super(itemView);
    }
}
