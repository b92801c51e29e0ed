/*
 * Shows one CouponBean as a row in a coupon list. The ViewHolder binds its views with ButterKnife,
 * and onBindViewHolder writes the name, face amount, threshold text and date range, then overlays
 * a stamp image for statuses 1 to 3. A tap on a row goes through openCouponDetail, which opens
 * CouponDetailActivity only for status 0. The constructor's Context supplies the format strings
 * and the Intent's package context.
 */
package com.app.hongxinglin.ui.user.adapter;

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
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.user.activity.CouponDetailActivity;
import com.baijiayun.liveuiee.R;

public class MyCouponItemType extends ViewHolderAdapter<MyCouponItemType.ViewHolder> {

    public Context context;

    public MyCouponItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_my_coupon_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, Object data) {
        final ViewHolder holder = (ViewHolder) baseHolder;
        final CouponBean bean = (CouponBean) data;
        holder.txtName.setText(bean.getCouponName());
        holder.txtPrice.setText(String.valueOf(bean.getFaceAmount()));
        // An isThreshold of 1 formats coupon_threshold with the used amount; for example,
        // usedAmount 100 fills "100" into that string. Any other value shows coupon_no_threshold.
        holder.txtOutPrice.setText(bean.getIsThreshold() == 1 ? context.getString(R.string.coupon_threshold, String.valueOf(bean.getUsedAmount())) : context.getString(R.string.coupon_no_threshold));
        holder.txtName.setText(bean.getCouponName());
        holder.txtTime.setText(bean.getStartEndDate());
        // The stamp is hidden first, so a status outside 1 to 3 ends up with no stamp rather than
        // one set by an earlier bind of the same holder.
        holder.imgStatus.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> openCouponDetail(bean, v));
        switch (bean.getStatus()) {
            case 1:
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.imgStatus.setBackgroundResource(R.mipmap.icon_coupon_used);
                break;
            case 2:
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.imgStatus.setBackgroundResource(R.mipmap.icon_coupon_expired);
                break;
            case 3:
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.imgStatus.setBackgroundResource(R.mipmap.icon_coupon_void);
                break;
        }
    }

    private void openCouponDetail(final CouponBean bean, View view) {
        // Taps on rows with any other status do nothing, so the status extra is always 0 when the
        // activity starts.
        if (bean.getStatus() == 0) {
            Intent intent = new Intent(context, CouponDetailActivity.class);
            intent.putExtra("couponId", bean.getId());
            intent.putExtra("status", bean.getStatus());
            com.jess.arms.utils.ArmsUtils.startActivity(intent);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPrice)
        public TextView txtPrice;
        @BindView(R.id.txtOutPrice)
        public TextView txtOutPrice;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.imgStatus)
        public ImageView imgStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
