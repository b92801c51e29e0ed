/*
 * Binds one OrderDetailData into the after-sales detail row. It always writes the order number,
 * refund reason, apply time and refund time, using an empty value when the after-sales record is
 * null. It then uses the order status and the after-sales status string to choose which refund
 * amount and label to show, and whether the refund time, refund way and refund number appear. The
 * copy link puts the row's displayed order-number text on the clipboard.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ClipboardUtils;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;

/**
 * 售后详情条目适配器
 */
public class AfterDetailItemType extends ViewHolderAdapter<AfterDetailItemType.ViewHolder> {

    public Context context;

    public AfterDetailItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.model_after_deatil_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final OrderDetailData bean = (OrderDetailData) data;
        viewHolder.txtOrderNumber.setText("订单编号: " + bean.getOrderNo());
        // Each after-sales field is guarded on the record itself, so a null record gives the label
        // followed by nothing instead of an exception.
        viewHolder.txtReason.setText("退款原因: " + (bean.getAfterSalesDTO() == null ? "" : bean.getAfterSalesDTO().getRefundReason()));
        viewHolder.txtCreateTime.setText("申请时间: " + (bean.getAfterSalesDTO() == null ? "" : bean.getAfterSalesDTO().getCreateDate()));
        viewHolder.txtPayTime.setText("退款时间: " + (bean.getAfterSalesDTO() == null ? "" : bean.getAfterSalesDTO().getRefundDate()));
        // 售后状态为 10、7、5、9 且 collectWay 为 1 时显示退款方式与账号
        if (bean.getAfterSalesDTO() != null && bean.getAfterSalesDTO().getAfterSalesStatus() != null && bean.getAfterSalesDTO().getCollectWay() == 1 && (bean.getAfterSalesDTO().getAfterSalesStatus().equals("10") ||
                bean.getAfterSalesDTO().getAfterSalesStatus().equals("7") || bean.getAfterSalesDTO().getAfterSalesStatus().equals("5") || bean.getAfterSalesDTO().getAfterSalesStatus().equals("9"))) {
            // Example: collectWay 1 with after-sales status 5 reaches here and shows the refund
            // way. Status 8, or collectWay 2, skips this block, and then this method sets neither
            // the refund-way view's nor the refund-number view's visibility.
            viewHolder.txtRefundWay.setVisibility(View.VISIBLE);
            viewHolder.txtRefundWay.setText("退款方式：" + bean.getAfterSalesDTO().getRefundWayStr());
            // TextUtils.isEmpty treats null and empty alike, so either one hides the number line.
            if (TextUtils.isEmpty(bean.getAfterSalesDTO().getRefundNo())) {
                viewHolder.txtRefundNo.setVisibility(View.GONE);
            } else {
                viewHolder.txtRefundNo.setVisibility(View.VISIBLE);
                viewHolder.txtRefundNo.setText(bean.getAfterSalesDTO().getRefundNo());
                // refundWay 1 labels the number as a card number; any other value labels it as an
                // account.
                if (bean.getAfterSalesDTO().getRefundWay() == 1) {
                    viewHolder.txtRefundNo.setText("退款卡号：" + bean.getAfterSalesDTO().getRefundNo());
                } else {
                    viewHolder.txtRefundNo.setText("退款账号：" + bean.getAfterSalesDTO().getRefundNo());
                }
            }
        }
        // Only order statuses 5 and 7 set the amount label and price. For any other status this
        // method leaves those views untouched.
        switch (bean.getOrderStatus()) {
            case 5:
                if (bean.getAfterSalesDTO() != null && bean.getAfterSalesDTO().getAfterSalesStatus() != null) {
                    // After-sales statuses 10, 7 and 8 show the applied amount as still to be
                    // refunded and hide the refund time. Statuses 5 and 9 show the paid-out
                    // refundPrice with the refund time. Example: order status 5 with after-sales
                    // status 8 hides the refund time and shows the currency sign followed by
                    // refundApplyPrice.
                    if (bean.getAfterSalesDTO().getAfterSalesStatus().equals("10") || bean.getAfterSalesDTO().getAfterSalesStatus().equals("7")
                        || bean.getAfterSalesDTO().getAfterSalesStatus().equals("8")) {
                        viewHolder.txtPayTime.setVisibility(View.GONE);
                        viewHolder.txtIsPay.setText("应退款：");
                        viewHolder.txtPrice.setText("￥" + bean.getAfterSalesDTO().getRefundApplyPrice());
                    } else if (bean.getAfterSalesDTO().getAfterSalesStatus().equals("5")){
                        viewHolder.txtPayTime.setVisibility(View.VISIBLE);
                        viewHolder.txtIsPay.setText("已退款：");
                        viewHolder.txtPrice.setText("￥" + bean.getAfterSalesDTO().getRefundPrice());
                    } else if (bean.getAfterSalesDTO().getAfterSalesStatus().equals("9")){
                        viewHolder.txtPayTime.setVisibility(View.VISIBLE);
                        viewHolder.txtIsPay.setText("已退款：");
                        viewHolder.txtPrice.setText("￥" + bean.getAfterSalesDTO().getRefundPrice());
                    }
                }
                break;
            case 7:
                // Under order status 7, only after-sales status 9 changes the amount. It gets the
                // same refunded label, refundPrice and visible refund time as under order status
                // 5.
                if (bean.getAfterSalesDTO() != null && bean.getAfterSalesDTO().getAfterSalesStatus() != null && bean.getAfterSalesDTO().getAfterSalesStatus().equals("9")){
                    viewHolder.txtPayTime.setVisibility(View.VISIBLE);
                    viewHolder.txtIsPay.setText("已退款：");
                    viewHolder.txtPrice.setText("￥" + bean.getAfterSalesDTO().getRefundPrice());
                }
                break;
        }

        viewHolder.txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text as displayed, so the order-number prefix set above is included.
                ClipboardUtils.copyToClipboard(context, viewHolder.txtOrderNumber.getText().toString());
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_is_pay)
        public TextView txtIsPay;
        @BindView(R.id.txt_price)
        public TextView txtPrice;
        @BindView(R.id.txt_order_number)
        public TextView txtOrderNumber;
        @BindView(R.id.txt_copy)
        public TextView txtCopy;
        @BindView(R.id.txt_reason)
        public TextView txtReason;
        @BindView(R.id.txt_create_time)
        public TextView txtCreateTime;
        @BindView(R.id.txt_pay_time)
        public TextView txtPayTime;
        @BindView(R.id.txt_refund_way)
        public TextView txtRefundWay;
        @BindView(R.id.txt_refund_no)
        public TextView txtRefundNo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
