package com.app.hongxinglin.ui.medical.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Holder carrying only the three annotated view fields; its constructor passes a null itemView.
 */
public class MedicalClassItemType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtInfo)
    public TextView txtInfo;
    @BindView(R.id.linBack)
    public LinearLayout linBack;

    /**
     * Passing null to RecyclerView.ViewHolder throws, so this constructor is not usable to build a
     * holder.
     */
    protected MedicalClassItemType$ViewHolder() {
        super(null);
    }
}
