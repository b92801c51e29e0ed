/*
 * Holds an image, a name label and a background container for one row, each field marked with the
 * view id it maps to.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

public class Massage2ImageItemType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.txt_name)
    public TextView txtName;

    @BindView(R.id.lin_back)
    public LinearLayout linBack;

    /**
     * These fields stay null until Massage2ImageItemType$ViewHolder_ViewBinding is constructed
     * with this holder.
     */
    protected Massage2ImageItemType$ViewHolder(View itemView) {
        super(itemView);
    }

}
