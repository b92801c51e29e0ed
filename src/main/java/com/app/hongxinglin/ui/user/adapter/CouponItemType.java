/*
 * Renders each CouponBean as a selectable coupon row and tracks a single chosen coupon by id in
 * selectedId. Binding marks a row selected when its id equals selectedId. A tap goes through
 * toggleSelection, which either shows a toast because the coupon's threshold exceeds maxAmount, or
 * flips the selection and reports it to the ItemEventListener. toggleSelection updates only the
 * tapped row's image, and other rows reflect selectedId when they are next bound.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.ItemEventListener;
import app.common.ToastUtils2;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.baijiayun.liveuiee.R;

public class CouponItemType extends ViewHolderAdapter<CouponItemType.ViewHolder> {
    public Context context;
    public ItemEventListener listener;
    /**
     * -1 means no coupon is selected. The constructor always overwrites this default with its
     * argument.
     */
    public int selectedId = -1;
    /**
     * Limit compared with a threshold coupon's getUsedAmount(). For example, with maxAmount 100 a
     * coupon requiring 150 is refused, while one requiring exactly 100 can be picked, because the
     * test is strictly greater.
     */
    public double maxAmount;

    public CouponItemType(Context context, ItemEventListener listener, int selectedId, double maxAmount) {
        this.context = context;
        this.listener = listener;
        this.selectedId = selectedId;
        this.maxAmount = maxAmount;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.type_coupon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object itemData) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CouponBean data = (CouponBean) itemData;
        viewHolder.checkBox.setSelected(data.getId() == selectedId);
        viewHolder.txtPrice.setText(String.valueOf(data.getFaceAmount()));
        // Threshold coupons show the coupon_threshold string filled with the used amount; every
        // other value of getIsThreshold() shows the no-threshold string.
        viewHolder.txtOutPrice.setText(data.getIsThreshold() == 1 ? context.getString(R.string.coupon_threshold, String.valueOf(data.getUsedAmount())) : context.getString(R.string.coupon_no_threshold));
        viewHolder.txtName.setText(data.getCouponName());
        viewHolder.txtTime.setText(data.getStartEndDate());
        viewHolder.itemView.setOnClickListener(v -> toggleSelection(data, viewHolder, holder, v));
    }

    private void toggleSelection(CouponBean bean, ViewHolder viewHolder, RecyclerView.ViewHolder holder, View v) {
        // Only coupons with getIsThreshold() equal to 1 are checked against maxAmount; coupons
        // without a threshold can always be toggled.
        if (bean.getIsThreshold() == 1 && bean.getUsedAmount() > maxAmount) {

            ToastUtils2.show(context, context.getString(R.string.coupon_threshold_not_met, String.valueOf(bean.getUsedAmount())));
        } else {
            // The image's current selected state decides the direction, so tapping the chosen
            // coupon again clears the selection.
            if (viewHolder.checkBox.isSelected()) {
                selectedId = -1;
                viewHolder.checkBox.setSelected(false);
                // Deselecting reports a null item with false, and selecting reports the bean with
                // true. The position is read at tap time from getAdapterPosition.
                listener.onItemClick(null, -1, holder.getAdapterPosition(), false);
            } else {
                selectedId = bean.getId();
                viewHolder.checkBox.setSelected(true);
                listener.onItemClick(bean, -1, holder.getAdapterPosition(), true);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_price)
        public TextView txtPrice;
        @BindView(R.id.txt_out_price)
        public TextView txtOutPrice;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.checkBox)
        public ImageView checkBox;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
