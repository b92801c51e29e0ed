/*
 * Holds an image, a title and a nested RecyclerView for one list row; the constructor only passes
 * the row view to RecyclerView.ViewHolder, and the matching _ViewBinding class fills the fields.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

public class RecommonFaceType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    protected RecommonFaceType$ViewHolder(View itemView) {
        super(itemView);
    }
}
