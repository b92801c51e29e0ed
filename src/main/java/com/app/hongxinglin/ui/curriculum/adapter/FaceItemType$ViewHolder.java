/*
 * Holds the image view and five text views of one row. Its constructor only calls super and binds
 * nothing, so these fields stay null until FaceItemType$ViewHolder_ViewBinding fills them from the
 * row view.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

/**
 * Holder whose views are resolved against the library's R ids; the constructor takes the row's
 * itemView.
 */
public class FaceItemType$ViewHolder extends RecyclerView.ViewHolder {

    protected FaceItemType$ViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    /**
     * The field is named txtPersonCount but the id is txt_person_cout; the binding class uses the
     * same id.
     */
    @BindView(R.id.txt_person_cout)
    public TextView txtPersonCount;
    @BindView(R.id.txt_is_free)
    public TextView txtIsFree;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
}
