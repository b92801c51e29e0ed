/*
 * Turns each ClockActivityBean into a card row from item_medical_activity, showing the cover,
 * title, participant and case counts, and a status badge. onCreateViewHolder inflates the row, and
 * the ViewHolder binds its views through ButterKnife. onBindViewHolder then fills the views from
 * the bean and installs a row click listener. The stored context is used both for image loading
 * and for launching MedicalHomeActivity when a row is tapped.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;
import com.google.android.material.imageview.ShapeableImageView;

import app.common.DensityUtil;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class MedicalActivityListItemType extends ViewHolderAdapter<MedicalActivityListItemType.ViewHolder> {
    public Context context;

    public MedicalActivityListItemType(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that the anonymous click listener uses to reach the adapter's context.
     */
    public static Context getContext(MedicalActivityListItemType item) {
        return item.context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it to the parent; RecyclerView attaches it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_medical_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Both casts assume only ClockActivityBean items are routed to this type; any other item
        // throws ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        ClockActivityBean activityBean = (ClockActivityBean) item;

        ImageLoader.loadImageDefault(context, activityBean.getImagePath(), viewHolder.imgCover);
        viewHolder.txtName.setText(activityBean.getActivityTitle());
        // Counts are joined to a text suffix, so a partake count of 12 gives "12人参加".
        viewHolder.txtCount.setText(activityBean.getPartakeNum() + "人参加");
        viewHolder.txtCount1.setText(activityBean.getPunchNum() + "个医案");

        // Reset first because holders are reused: a holder last bound with status 0 would
        // otherwise keep the countdown strip visible for a row with status 1 or 2.
        viewHolder.linBlack.setVisibility(View.GONE);
        // Status 0 shows the countdown strip and a grey badge, 1 shows white text on the
        // photo_style background, and 2 shows a grey badge; other values leave txtStatus
        // untouched.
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
                viewHolder.txtStatus.setText("去写医案");
                break;
            case 2:
                viewHolder.txtStatus.setBackgroundResource(R.drawable.photo_style2);
                viewHolder.txtStatus.setTextColor(DensityUtil.getColor(R.color.color_666));
                viewHolder.txtStatus.setText("已结束");
                break;
            default:
                break;
        }

        // The listener is replaced on every bind, so it captures the bean this holder currently
        // shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(MedicalActivityListItemType.this), MedicalHomeActivity.class);
                // The id is sent as a String by joining it with "", while code is passed as its
                // getter returns it.
                intent.putExtra("code", activityBean.getCurriculumCode());
                intent.putExtra("id", activityBean.getId() + "");
                getContext(MedicalActivityListItemType.this).startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStartTime)
        public TextView txtStartTime;
        @BindView(R.id.linBlack)
        public LinearLayout linBlack;
        @BindView(R.id.imgCover)
        public ShapeableImageView imgCover;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtCount)
        public TextView txtCount;
        @BindView(R.id.txtCount1)
        public TextView txtCount1;
        @BindView(R.id.txtMedicalCount)
        public TextView txtMedicalCount;
        @BindView(R.id.txtStatus)
        public TextView txtStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
