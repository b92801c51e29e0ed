/*
 * Fills one list row from a ClockActivityBean: cover, title, participant and check-in counts, and
 * a status badge whose background, text colour and label depend on the bean's status. A countdown
 * row appears only before the activity starts. Tapping the row starts ClockHomeActivity with the
 * bean's curriculum code and id. View references are looked up once in ViewHolder and reused for
 * every bind, so each bind must set or reset every view it changes.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.clock.activity.ClockHomeActivity;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;
import com.google.android.material.imageview.ShapeableImageView;

import app.common.DensityUtil;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

/**
 * Item type that binds a ClockActivityBean (打卡活动) into item_clock_activity and opens
 * ClockHomeActivity when the row is tapped.
 */
public class ClockActivityListItemType extends ViewHolderAdapter<ClockActivityListItemType.ViewHolder> {
    /**
     * Kept for the lifetime of the item type; it is used both to load covers and to start
     * ClockHomeActivity.
     */
    public Context context;

    public ClockActivityListItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_clock_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both casts assume the adapter registered this type only for ClockActivityBean items; any
        // other item throws ClassCastException.
        ClockActivityBean activityBean = (ClockActivityBean) item;

        ImageLoader.loadImageDefault(context, activityBean.getImagePath(), viewHolder.imgCover);
        viewHolder.txtName.setText(activityBean.getActivityTitle());
        // The counts are joined to fixed suffixes, e.g. a partake count of 12 shows 12人参加 and a
        // punch count of 3 shows 3次打卡.
        viewHolder.txtCount.setText(activityBean.getPartakeNum() + "人参加");
        viewHolder.txtCount1.setText(activityBean.getPunchNum() + "次打卡");

        // Recycled holders: the countdown row is shown again only for status 0.
        viewHolder.linBlack.setVisibility(View.GONE);
        // Status 0 未开始, 1 进行中 (去打卡), 2 已结束.
        switch (activityBean.getStatus()) {
            case 0:
                viewHolder.txtStatus.setBackgroundResource(R.drawable.photo_style2);
                viewHolder.txtStatus.setTextColor(DensityUtil.getColor(R.color.color_666));
                viewHolder.linBlack.setVisibility(View.VISIBLE);
                viewHolder.txtStartTime.setText(activityBean.getDownTime() + "后开始");
                viewHolder.txtStatus.setText("未开始");
                break;
            case 1:
                viewHolder.txtStatus.setBackgroundResource(R.drawable.photo_style);
                viewHolder.txtStatus.setTextColor(Color.WHITE);
                viewHolder.txtStatus.setText("去打卡");
                break;
            case 2:
                viewHolder.txtStatus.setBackgroundResource(R.drawable.photo_style2);
                viewHolder.txtStatus.setTextColor(DensityUtil.getColor(R.color.color_666));
                viewHolder.txtStatus.setText("已结束");
                break;
            // Any other status leaves txtStatus as the recycled holder last showed it; only the
            // countdown row is reset above.
            default:
                break;
        }

        // The listener is replaced on every bind and captures this bind's bean, so a recycled row
        // opens the activity it now shows.
        viewHolder.itemView.setOnClickListener(v -> openActivity(activityBean));
    }

    private void openActivity(ClockActivityBean activityBean) {
        // ClockHomeActivity reads "code" and "id" (as a String) from its extras.
        Intent intent = new Intent(context, ClockHomeActivity.class);
        intent.putExtra("code", activityBean.getCurriculumCode());
        intent.putExtra("id", activityBean.getId() + "");
        context.startActivity(intent);
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to the item type that created
     * it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtStartTime;
        public LinearLayout linBlack;
        public ShapeableImageView imgCover;
        public TextView txtName;
        public TextView txtCount;
        public TextView txtCount1;
        public TextView txtStatus;

        /**
         * Views are found once per holder; an id missing from item_clock_activity leaves its field
         * null, and the first bind that uses it throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtStartTime = itemView.findViewById(R.id.txtStartTime);
            linBlack = itemView.findViewById(R.id.linBlack);
            imgCover = itemView.findViewById(R.id.imgCover);
            txtName = itemView.findViewById(R.id.txtName);
            txtCount = itemView.findViewById(R.id.txtCount);
            txtCount1 = itemView.findViewById(R.id.txtCount1);
            txtStatus = itemView.findViewById(R.id.txtStatus);
        }
    }
}
