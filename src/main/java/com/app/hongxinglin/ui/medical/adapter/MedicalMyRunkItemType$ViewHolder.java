/*
 * Holds the avatar and two text views of a rank row; the constructor does not look them up, so
 * they stay null until a binding such as MedicalMyRunkItemType$ViewHolder_ViewBinding assigns
 * them.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

public class MedicalMyRunkItemType$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.txtClockDay)
    public TextView txtClockDay;

    @BindView(R.id.txtMyRunk)
    public TextView txtMyRunk;

    /**
     * Passes the row's item view to the super constructor.
     */
    protected MedicalMyRunkItemType$ViewHolder(View itemView) {
        super(itemView);
    }
}
