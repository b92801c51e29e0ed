/*
 * Row holder for a RecyclerView list whose one TextView field, txtMore, is filled from the
 * R.id.txt_more view by FindMoreType$ViewHolder_ViewBinding.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

public class FindMoreType$ViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.txt_more)
    public TextView txtMore;
    
    /**
     * Passes the row's item view to RecyclerView.ViewHolder.
     */
    protected FindMoreType$ViewHolder(View itemView) {
        super(itemView);
    }
}
