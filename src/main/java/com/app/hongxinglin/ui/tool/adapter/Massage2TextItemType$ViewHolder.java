/*
 * Holds a name label and a background container for one row, each marked with its view id.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

public class Massage2TextItemType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_name)
    public TextView txtName;

    @BindView(R.id.lin_back)
    public LinearLayout linBack;

    /**
     * The fields are filled only when Massage2TextItemType$ViewHolder_ViewBinding is constructed
     * with this holder.
     */
    protected Massage2TextItemType$ViewHolder(View itemView) {
        super(itemView);
    }

}
