/*
 * Shows one row of a ranking list from a ClockSortBean: rank, nickname, circular avatar and a
 * value suffixed with 分. The row whose user id equals the puid of the stored user info gets a
 * stroke around the avatar and a visible tvIsMe label. With no stored user info, no row is marked.
 * The rank label's colors are reset and then recolored for ranks 1 to 3.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.ClockSortBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.baijiayun.liveuiee.R;
import com.google.android.material.imageview.ShapeableImageView;

import ui.adapter.ViewHolderAdapter;
import app.common.AppPreferences;
import app.common.ImageLoader;

public class ExamRunkItemType extends ViewHolderAdapter<ExamRunkItemType.ViewHolder> {
    public Context context;

    public ExamRunkItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_clock_runk_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ClockSortBean bean = (ClockSortBean) data;
        // This is read on every bind, so a change to the stored user shows on the next bind.
        UserInfoBean userInfo = AppPreferences.getInstance().getUserInfo();

        viewHolder.txtTime.setText(bean.getMateData() + "分");
        // Concatenating with "" passes a String; handing the int straight to setText would pick
        // the overload that reads it as a resource id.
        viewHolder.txtSort.setText("" + bean.getSort());
        viewHolder.txtName.setText(bean.getNickName());
        ImageLoader.loadCircleImage(context, bean.getHeadUrl(), viewHolder.img);
        // Stroke width 4 marks the current user, for example puid 17 with userId 17. Any other row
        // gets 0, so a recycled view loses the stroke.
        viewHolder.img.setStrokeWidth(userInfo != null && userInfo.getPuid() == bean.getUserId() ? 4 : 0);
        viewHolder.tvIsMe.setVisibility(userInfo != null && userInfo.getPuid() == bean.getUserId() ? View.VISIBLE : View.GONE);

        // Text color goes back to the primary color first because only rank 1 sets white text, and
        // a recycled rank-1 row would otherwise keep it.
        viewHolder.txtSort.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.text_primary));
        // Ranks 1 to 3 get their own backgrounds. Other ranks have the background cleared, so a
        // recycled view does not keep a top-three background.
        if (bean.getSort() == 1) {
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.red_main));
            viewHolder.txtSort.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.white_text));
        } else if (bean.getSort() == 2) {
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.rank_second));
        } else if (bean.getSort() == 3) {
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.rank_third));
        } else {
            viewHolder.txtSort.setBackground(null);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_sort)
        public TextView txtSort;
        @BindView(R.id.img)
        public ShapeableImageView img;

        @BindView(R.id.tv_is_Me)
        public TextView tvIsMe;

        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_time)
        public TextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
