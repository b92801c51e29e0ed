/*
 * Fills the summary footer of an order detail screen from an OrderDetailData. onBindViewHolder
 * totals the detail lines and derives the discount by subtracting the order price or the paid
 * price. It then chooses labels by order status and decides which payment rows are visible. The
 * copy button passes the displayed order number text to ClipboardUtils through copyOrderNumber,
 * and the Context given to the constructor provides every label string.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderDetailsBean;
import app.common.ClipboardUtils;
import com.baijiayun.liveuiee.R;

import java.math.BigDecimal;

public class OrderDetailFooterItemType extends ViewHolderAdapter<OrderDetailFooterItemType.ViewHolder> {

    public Context context;

    public OrderDetailFooterItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_order_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, Object data) {
        final ViewHolder holder = (ViewHolder) baseHolder;
        // Stays 0 when the detail list is null or empty, so the total then shows 0.0.
        double allPrice=0;

        final OrderDetailData orderBean = (OrderDetailData) data;
        if (orderBean.getOrderDetails() != null && orderBean.getOrderDetails().size() > 0) {
            // All detail lines' total amounts are summed as the order total.
            BigDecimal sum = BigDecimal.ZERO;
            for (OrderDetailsBean detail : orderBean.getOrderDetails()) {
                // BigDecimal.valueOf turns each amount into its decimal string before adding, so
                // 0.1 plus 0.2 sums to 0.3 rather than the plain double result
                // 0.30000000000000004.
                sum = sum.add(BigDecimal.valueOf(detail.getTotalAmount()));
            }
            allPrice = sum.doubleValue();
        }
        holder.txtAllPrice.setText(String.valueOf(allPrice));

        // Unpaid orders (status 0) are compared against orderPrice and all others against
        // payPrice. For example, lines of 30.0 and 20.0 with an orderPrice of 45.0 give a total of
        // 50.0 and a discount of 5.0.
        double youhui = BigDecimal.valueOf(allPrice).subtract(BigDecimal.valueOf(orderBean.getOrderStatus() == 0 ? orderBean.getOrderPrice() : orderBean.getPayPrice())).doubleValue();
        // The discount row appears only for a positive difference; a zero or negative result hides
        // it, although txtYouhui still receives the value.
        holder.rlYouhui.setVisibility(youhui > 0 ? View.VISIBLE : View.GONE);
        holder.txtYouhui.setText(String.valueOf(youhui));
        // Uses the same status test as the discount, so the shown price is the one the discount
        // was computed against.
        holder.txtPrice.setText(String.valueOf(orderBean.getOrderStatus() == 0 ? orderBean.getOrderPrice() : orderBean.getPayPrice()));
        holder.txtIsPay.setText(context.getString(orderBean.getOrderStatus() == 0 ? R.string.order_to_pay : R.string.order_paid));
        holder.txtPayWay.setText(context.getString(R.string.order_pay_way));
        holder.txtOrderNumber.setText(context.getString(R.string.order_number) + orderBean.getOrderNo());
        holder.txtCreateTime.setText(context.getString(R.string.order_create_time) + orderBean.getCreateDate());
        // When there is no pay order, the transaction line is not written during this bind.
        if (orderBean.getPayOrder() != null) {
            holder.txtStream.setText(context.getString(R.string.order_transaction_no) + orderBean.getPayOrder().getTransactionNo());
        }
        holder.txtPayTime.setText(context.getString(R.string.order_pay_time) + orderBean.getPayDate());
        holder.txtTimeEnd.setText(context.getString(R.string.order_finish_time) + orderBean.getPayDate());

        // Statuses 1 and 2 show every row except the finish time, and status 5 shows all of them.
        // Any other status, including 0, keeps only the order number and creation time.
        switch (orderBean.getOrderStatus()) {
            case 1:
            case 2:
                holder.txtOrderNumber.setVisibility(View.VISIBLE);
                holder.txtCreateTime.setVisibility(View.VISIBLE);
                holder.txtPayWay.setVisibility(View.VISIBLE);
                holder.txtPayTime.setVisibility(View.VISIBLE);
                holder.txtStream.setVisibility(View.VISIBLE);
                holder.txtTimeEnd.setVisibility(View.GONE);
                break;
            case 5:
                holder.txtOrderNumber.setVisibility(View.VISIBLE);
                holder.txtCreateTime.setVisibility(View.VISIBLE);
                holder.txtPayWay.setVisibility(View.VISIBLE);
                holder.txtPayTime.setVisibility(View.VISIBLE);
                holder.txtStream.setVisibility(View.VISIBLE);
                holder.txtTimeEnd.setVisibility(View.VISIBLE);
                break;
            default:
                holder.txtOrderNumber.setVisibility(View.VISIBLE);
                holder.txtCreateTime.setVisibility(View.VISIBLE);
                holder.txtPayWay.setVisibility(View.GONE);
                holder.txtPayTime.setVisibility(View.GONE);
                holder.txtStream.setVisibility(View.GONE);
                holder.txtTimeEnd.setVisibility(View.GONE);
                break;
        }

        // The listener is set on every bind and reads the holder at click time, so it copies the
        // text currently shown.
        holder.txtCopy.setOnClickListener(v -> copyOrderNumber(holder, v));
    }

    private void copyOrderNumber(ViewHolder holder, View v) {
        // The copied text is the whole displayed line, including the order_number label that
        // onBindViewHolder puts before the order number.
        ClipboardUtils.copy(context, holder.txtOrderNumber.getText().toString());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAllPrice)
        public TextView txtAllPrice;
        @BindView(R.id.txtYouhui)
        public TextView txtYouhui;
        @BindView(R.id.rlYouhui)
        public RelativeLayout rlYouhui;
        @BindView(R.id.txtIsPay)
        public TextView txtIsPay;
        @BindView(R.id.txtPrice)
        public TextView txtPrice;
        @BindView(R.id.txtPayWay)
        public TextView txtPayWay;
        @BindView(R.id.txtOrderNumber)
        public TextView txtOrderNumber;
        @BindView(R.id.txtCopy)
        public TextView txtCopy;
        @BindView(R.id.txtStream)
        public TextView txtStream;
        @BindView(R.id.txtCreateTime)
        public TextView txtCreateTime;
        @BindView(R.id.txtPayTime)
        public TextView txtPayTime;
        @BindView(R.id.txtTimeEnd)
        public TextView txtTimeEnd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
