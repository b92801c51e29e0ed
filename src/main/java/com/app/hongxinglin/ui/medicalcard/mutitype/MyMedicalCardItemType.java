/*
 * Renders one MedicalCardBean as a list row inside a multi-type adapter. The row's layout is
 * inflated in onCreateViewHolder, and its views are bound through ButterKnife in the ViewHolder
 * constructor. onBindViewHolder picks the card icon and status badge from the expiration and issue
 * flags, then fills in the name, use count and expiry date. It also attaches a click that opens
 * MedicalCardDetailActivity with the card.
 */
package com.app.hongxinglin.ui.medicalcard.mutitype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.medicalcard.activity.MedicalCardDetailActivity;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.baijiayun.liveuiee.R;

public class MyMedicalCardItemType extends ViewHolderAdapter<MyMedicalCardItemType.ViewHolder> {

    /**
     * Used both to build the row's intent and to start the detail activity, so it must be able to
     * start activities.
     */
    public Context context;

    public MyMedicalCardItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params apply.
        View view = inflater.inflate(R.layout.type_my_medical_card_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Both casts assume the adapter routes only MedicalCardBean items and holders made by this
        // type; anything else throws ClassCastException.
        MyMedicalCardItemType.ViewHolder viewHolder = (MyMedicalCardItemType.ViewHolder) holder;
        final MedicalCardBean card = (MedicalCardBean) item;
        // Expired or issued cards show a status badge; other cards hide it
        if (card.isExpiration() == 1) {
            viewHolder.ivImg.setImageResource(R.mipmap.icon_medical_card_gray);
            viewHolder.ivStatus.setImageResource(R.mipmap.icon_medical_card_expired);
            viewHolder.ivStatus.setVisibility(View.VISIBLE);
        } else {
            // Expiration is checked first, so a card with both isExpiration 1 and isIssue 1 shows
            // the expired badge, not the issued one.
            if (card.isIssue() == 1) {
                viewHolder.ivImg.setImageResource(R.mipmap.icon_medical_card_gray);
                viewHolder.ivStatus.setImageResource(R.mipmap.icon_medical_card_issued);
                viewHolder.ivStatus.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivImg.setImageResource(R.mipmap.icon_medical_card);
                // Holders are recycled, so the badge must be hidden explicitly; otherwise a row
                // reused from an expired card would keep its badge.
                viewHolder.ivStatus.setVisibility(View.GONE);
            }
        }
        viewHolder.tvName.setText(card.getContactName());
        // With getCanUseTimes() returning 3, the label reads "诊疗次数：3"; %d needs an integral value,
        // or format throws.
        viewHolder.tvNum.setText(String.format("诊疗次数：%d", card.getCanUseTimes()));
        // The trailing space inside the format is part of the shown text.
        viewHolder.tvTime.setText(String.format("有效期至：%s ", card.getExpirationDate()));
        // The listener is replaced on every bind and captures this card, so a recycled row always
        // opens the card it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MedicalCardDetailActivity.class);
                // The whole card travels under the "data" key, so the detail screen must read that
                // key and MedicalCardBean must be storable in an Intent.
                intent.putExtra("data", card);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Non-static, so each holder keeps a reference to the item type that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.iv_status)
        public ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields through the binding class, and it throws if any of
            // the five ids is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
