/*
 * Renders one row with the current user's own ranking: the avatar, a day count and the rank text.
 * onCreateViewHolder inflates item_clock_my_rank. onBindViewHolder casts the item to
 * ClockSortMeBean and fills the three views. The ViewHolder binds its view fields through
 * ButterKnife in its constructor, so they are set before any bind call reaches them.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.baijiayun.liveuiee.R;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ClockMyRankItemType extends ViewHolderAdapter<ClockMyRankItemType.ViewHolder> {


    public Context context;
    public ClockMyRankItemType(Context context, int mode) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_clock_my_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;

        // The cast assumes only ClockSortMeBean items reach this type; any other item throws
        // ClassCastException.
        ClockSortMeBean data = (ClockSortMeBean) item;
        //加载图片
        ImageLoader.loadCircleImage(context, data.getHeadUrl(), vh.img);


        // The format resource colck_d receives getMateData() as its only argument.
        vh.txtClockDay.setText(context.getString(R.string.colck_d,data.getMateData()));
        // A sort of 0 means there is no rank yet and shows 暂无 instead of a number. For example,
        // sort 5 gives 我的排名 5 and sort 0 gives 我的排名 暂无.
        vh.txtMyRunk.setText("我的排名 "+(data.getSort() == 0 ? "暂无" : data.getSort()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtMyRunk)
        public TextView txtMyRunk;
        @BindView(R.id.txtClockDay)
        public TextView txtClockDay;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
