/*
 * Renders one after-sale order per RecyclerView row and opens its detail screen when the row is
 * tapped. onCreateViewHolder inflates the row layout, and the ViewHolder constructor binds its
 * fields through ButterKnife. onBindViewHolder then fills the shop header, maps the after-sale
 * status code to a label plus one of two amounts, and shows the first ordered item. Each bind
 * replaces the row's click listener, so a recycled row always opens the order it currently shows.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.OrderBean;
import com.app.hongxinglin.ui.user.activity.AfterSaleDetailActivity;
import com.baijiayun.liveuiee.R;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class AfterSaleType extends ViewHolderAdapter<AfterSaleType.ViewHolder> {
    /**
     * Used for image loading and for starting the detail activity, so it must be able to start
     * activities.
     */
    public Context context;

    public AfterSaleType(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_after_sale, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        OrderBean order = (OrderBean) item;
        // A null shop image is turned into an empty string before it reaches the loader, and a
        // null shop name becomes empty text.
        ImageLoader.loadCircleImage(context, order.getShopImg() == null ? "" : order.getShopImg(), vh.img);
        vh.txtName.setText(order.getShopName() == null ? "" : order.getShopName());

        if (order.getAfterSalesDTO() != null && order.getAfterSalesDTO().getAfterSalesStatus() != null) {
            // The status is compared as a string. A DTO whose status is null takes the outer else
            // path and clears the status views.
            if (order.getAfterSalesDTO().getAfterSalesStatus().equals("10") || order.getAfterSalesDTO().getAfterSalesStatus().equals("7")) {
                vh.txtStatus.setText(R.string.after_sale_status_applying);
                vh.txtStatusPrice.setText(R.string.after_sale_apply_price);
                vh.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundApplyPrice());
            } else if (order.getAfterSalesDTO().getAfterSalesStatus().equals("8")) {
                vh.txtStatus.setText(R.string.after_sale_status_rejected);
                vh.txtStatusPrice.setText(R.string.after_sale_apply_price);
                vh.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundApplyPrice());
            } else if (order.getAfterSalesDTO().getAfterSalesStatus().equals("5")) {
                vh.txtStatus.setText(R.string.after_sale_status_refunded);
                vh.txtStatusPrice.setText(R.string.after_sale_refund_price);
                vh.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundPrice());
            } else if (order.getAfterSalesDTO().getAfterSalesStatus().equals("9")) {
                vh.txtStatus.setText(R.string.after_sale_status_refused);
                vh.txtStatusPrice.setText(R.string.after_sale_refund_price);
                vh.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundPrice());
            } else {
                vh.txtStatus.setText("");
                vh.txtStatusPrice.setText("");
                vh.txtPrice.setText("");
            }
        } else {
            vh.txtStatus.setText("");
            vh.txtStatusPrice.setText("");
            vh.txtPrice.setText("");
        }

        // Only the first order detail is shown; an order with three items still displays one
        // image, name and total.
        if (order.getOrderDetails() != null && order.getOrderDetails().size() > 0) {
            ImageLoader.loadImageDefault(context, order.getOrderDetails().get(0).getGoodsImg(), vh.imgGoods);
            vh.txtGoodsName.setText(order.getOrderDetails().get(0).getGoodsName());
            vh.txtGoodsPrice.setText("￥" + order.getOrderDetails().get(0).getTotalAmount());
        }

        // The listener captures this bind's order, so a tap sends that order number under the
        // "orderNo" extra.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AfterSaleDetailActivity.class);
                intent.putExtra("orderNo", order.getOrderNo());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img; //商铺头像

        @BindView(R.id.txt_name)
        public TextView txtName; //店铺名称

        @BindView(R.id.txt_status)
        public TextView txtStatus;

        @BindView(R.id.img_goods)
        public ImageView imgGoods;

        @BindView(R.id.txt_goods_name)
        public TextView txtGoodsName;

        @BindView(R.id.txt_goods_price)
        public TextView txtGoodsPrice;
        @BindView(R.id.txt_status_price)
        public TextView txtStatusPrice;
        @BindView(R.id.txt_price)
        public TextView txtPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind builds the matching _ViewBinding for this holder, which fills the
            // @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
