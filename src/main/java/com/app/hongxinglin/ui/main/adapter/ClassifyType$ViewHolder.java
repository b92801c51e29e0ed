package com.app.hongxinglin.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class ClassifyType$ViewHolder extends RecyclerView.ViewHolder{
    /**
     * The recyclerView field is filled by the matching ViewBinding class.
     */
    @BindView(2131298056)
    public RecyclerView recyclerView;


    protected ClassifyType$ViewHolder() {
        super(null);
    }
}
