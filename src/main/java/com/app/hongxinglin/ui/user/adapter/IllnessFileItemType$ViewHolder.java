/*
 * Holds the five text views of one list row for a RecyclerView, in public fields that
 * IllnessFileItemType$ViewHolder_ViewBinding assigns by view id.
 */
package com.app.hongxinglin.ui.user.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class IllnessFileItemType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_card_number)
    public TextView txtCardNumber;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_edit)
    public TextView txtEdit;
    @BindView(R.id.txt_info)
    public TextView txtInfo;
    @BindView(R.id.txt_address)
    public TextView txtAddress;

    /**
     * Passes the row's item view to the superclass; the binding fills the fields.
     */
    protected IllnessFileItemType$ViewHolder(View itemView) {
        super(itemView);
    }
}
