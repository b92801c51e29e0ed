/*
 * Holds an image, a title and a nested RecyclerView for one row, the same set of fields as
 * RecommonFaceType$ViewHolder; the matching _ViewBinding class fills them.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

public class RecommonTeacherType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    protected RecommonTeacherType$ViewHolder(View itemView) {
        super(itemView);
    }
}
