/*
 * Holds the nested RecyclerView of a list row; the constructor binds nothing, so recyclerView is
 * set only when ClassifyType$ViewHolder_ViewBinding runs.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.view.View;
import com.app.hongxinglin.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class ClassifyType$ViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    protected ClassifyType$ViewHolder(View itemView) {
        super(itemView);
    }
}
