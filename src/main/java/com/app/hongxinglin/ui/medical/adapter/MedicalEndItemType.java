/*
 * Renders the closing block of a medical case detail from item_medical_detail: the activity the
 * case is shared to, its creation time, the like state and count, and a delete action. What the
 * share area shows depends on whether medicalHistory exists, whether the case is the viewer's own,
 * and whether it already has an activity id. Like and delete taps go to the ItemEventListener
 * passed in, told apart by the onItemClick overload used. Choosing an activity launches
 * MedicalActiviteActivity for a result, which requires the context to be a MedicalDetailActivity.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.medical.activity.MedicalActiviteActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.ui.model.entity.MedicaEndBean;

import app.callback.ItemEventListener;
import ui.adapter.ViewHolderAdapter;

public class MedicalEndItemType extends ViewHolderAdapter<MedicalEndItemType.ViewHolder> {
    public Context context;
    public ItemEventListener clickListener;

    public MedicalEndItemType(Context context, ItemEventListener listener) {
        this.context = context;
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_medical_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicaEndBean medicaEndBean = (MedicaEndBean) item;

        // With no medicalHistory, only the share name is blanked, and the two share rows are not
        // touched.
        if (medicaEndBean.medicalDetailBean.getMedicalHistory() == null) {
            viewHolder.txtShareName.setText("");
        } else {
            // The viewer's own case with activityId 0 offers the selection row; the viewer's own
            // case with an activity, or anyone else's case, shows the activity name instead. For
            // example, isMy true and activityId 5 makes linShare visible with the name and hides
            // linSelectShare.
            if (medicaEndBean.medicalDetailBean.isIsMy()) {
                if (medicaEndBean.medicalDetailBean.getMedicalHistory().getActivityId() == 0) {
                    viewHolder.linShare.setVisibility(View.GONE);
                    viewHolder.linSelectShare.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.linShare.setVisibility(View.VISIBLE);
                    viewHolder.txtShareName.setText(medicaEndBean.medicalDetailBean.getMedicalHistory().getActivityName());
                    viewHolder.linSelectShare.setVisibility(View.GONE);
                }
            } else {
                viewHolder.linShare.setVisibility(View.VISIBLE);
                viewHolder.txtShareName.setText(medicaEndBean.medicalDetailBean.getMedicalHistory().getActivityName());
                viewHolder.linSelectShare.setVisibility(View.GONE);
            }
        }

        viewHolder.linSelectShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result returns to MedicalDetailActivity under request code 2; the cast on
                // the next line throws ClassCastException for any other kind of context.
                Intent intent = new Intent(getContext(MedicalEndItemType.this), MedicalActiviteActivity.class);
                ((MedicalDetailActivity) getContext(MedicalEndItemType.this)).startActivityForResult(intent, 2);
            }
        });

        // Uses the same null check as above: without medicalHistory the time shows as empty text.
        viewHolder.txtTime.setText(medicaEndBean.medicalDetailBean.getMedicalHistory() == null ? ""
                : medicaEndBean.medicalDetailBean.getMedicalHistory().getCreateTime());

        // myPraise 0 shows the empty like icon, and any other value shows the filled one.
        if (medicaEndBean.medicalDetailBean.getMyPraise() == 0) {
            viewHolder.imgLike.setBackgroundResource(R.mipmap.icon_smart_like_no);
        } else {
            viewHolder.imgLike.setBackgroundResource(R.mipmap.icon_smart_like_on);
        }

        viewHolder.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A like tap sends the bean, -1 and the current adapter position through the
                // three-argument overload.
                getClickListener(MedicalEndItemType.this).onItemClick(medicaEndBean, -1, holder.getAdapterPosition());
            }
        });
        // Joining the count with "" turns it into text before setText is called.
        viewHolder.txtLikeCount.setText(medicaEndBean.medicalDetailBean.getGiveNumber() + "");

        // Delete is offered only on the viewer's own case; a tap sends just the adapter position
        // through the one-argument overload.
        if (medicaEndBean.medicalDetailBean.isIsMy()) {
            viewHolder.txtDelete.setVisibility(View.VISIBLE);
            viewHolder.txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getClickListener(MedicalEndItemType.this).onItemClick(holder.getAdapterPosition());
                }
            });
        } else {
            viewHolder.txtDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessors that the anonymous listeners use to read the adapter's fields.
     */
    public static Context getContext(MedicalEndItemType Item) {
        return Item.context;
    }

    public static ItemEventListener getClickListener(MedicalEndItemType Item) {
        return Item.clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtShareName)
        public TextView txtShareName;
        @BindView(R.id.linShare)
        public LinearLayout linShare;
        @BindView(R.id.linSelectShare)
        public LinearLayout linSelectShare;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.imgLike)
        public ImageView imgLike;
        @BindView(R.id.txtLikeCount)
        public TextView txtLikeCount;
        @BindView(R.id.txtDelete)
        public TextView txtDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
