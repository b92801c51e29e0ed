/*
 * Renders the list footer that says no more items remain. It inflates type_no_more and, for a
 * NoMoreBean with isLogistic set, switches which of its two text views is visible.
 */
package com.app.hongxinglin.ui.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.NoMoreBean;

import ui.adapter.ViewHolderAdapter;

public class NoMoreType extends ViewHolderAdapter<NoMoreType.ViewHolder> {


    /**
     * The context argument is accepted but not stored.
     */
    public NoMoreType(Context context) {
    }

    @Override
    public NoMoreType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.type_no_more, parent, false);
        return new NoMoreType.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        NoMoreType.ViewHolder mHolder = (NoMoreType.ViewHolder) holder;//父类转子类
        NoMoreBean noMoreBean = (NoMoreBean) model;
        //赋值
        if (noMoreBean.isLogistic) {
            mHolder.txtNoMoreLogistic.setVisibility(View.VISIBLE);
            mHolder.txtNoMore.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtNoMore)
        public TextView txtNoMore;
        @BindView(R.id.txtNoMoreLogistic)
        public TextView txtNoMoreLogistic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
