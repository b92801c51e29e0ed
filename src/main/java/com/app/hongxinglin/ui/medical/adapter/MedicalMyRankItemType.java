/*
 * Shows the current user's own ranking row. The row has a circular avatar loaded from the bean's
 * head URL, a punch count formatted through a string resource, and the rank text. The
 * constructor's Context is used both by the image loader and to resolve the string.
 */
package com.app.hongxinglin.ui.medical.adapter;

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

import ui.adapter.ViewHolderAdapter;
import app.common.ImageLoader;

public class MedicalMyRankItemType extends ViewHolderAdapter<MedicalMyRankItemType.ViewHolder> {

    public Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;

        @BindView(R.id.txtClockDay)
        public TextView txtClockDay;

        @BindView(R.id.txtMyRunk)
        public TextView txtMyRunk;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MedicalMyRankItemType(Context context) {
        this.context = context;
    }

    @Override
    public MedicalMyRankItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Uses the type_clock_my_runk layout, whose ids must match the three @BindView fields.
        View view = inflater.inflate(R.layout.type_clock_my_runk, parent, false);
        return new MedicalMyRankItemType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final MedicalMyRankItemType.ViewHolder vh = (MedicalMyRankItemType.ViewHolder) holder;
        ClockSortMeBean data = (ClockSortMeBean) item;
        ImageLoader.loadCircleImage(context, data.getHeadUrl(), vh.img);
        // getPunch_num fills the format argument of medical_rank_count.
        vh.txtClockDay.setText(context.getString(R.string.medical_rank_count, data.getPunch_num()));
        // A sort of 0 means there is no rank yet and shows 暂无 (none yet); any other value is
        // appended, so sort 5 gives 我的排名 5 (my rank 5).
        vh.txtMyRunk.setText("我的排名 " + (data.getSort() == 0 ? "暂无" : data.getSort()));
    }

}
