package com.app.hongxinglin.ui.user.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holds the illness-file row's text views; fields are filled by the ButterKnife binding class, not
 * by this constructor.
 */
public class IllnessFileItemType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131298628)
    public TextView txtCardNumber;
    @BindView(2131298760)
    public TextView txtName;
    @BindView(2131298667)
    public TextView txtEdit;
    @BindView(2131298721)
    public TextView txtInfo;
    @BindView(2131298608)
    public TextView txtAddress;

    /**
     * Passes a null item view to the superclass, so this holder is only a field container for the
     * binding.
     */
    protected IllnessFileItemType$ViewHolder(){
        super(null);
    }
}
