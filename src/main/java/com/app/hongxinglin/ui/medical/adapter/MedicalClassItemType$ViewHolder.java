package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Holder carrying only the three annotated view fields, built on the row's itemView.
 */
public class MedicalClassItemType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtInfo)
    public TextView txtInfo;
    @BindView(R.id.linBack)
    public LinearLayout linBack;

    protected MedicalClassItemType$ViewHolder(View itemView) {
        super(itemView);
    }
}
