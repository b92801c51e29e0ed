/*
 * Shows one line of an order inside the order card's nested list. The parent adapter creates it,
 * calls setOrderBean with the whole order, and then onBindViewHolder reads the line's image, name
 * and total from OrderDetailsBean. After-sale status and the order number come from that shared
 * order instead, so every line of one order shows the same after-sale text and opens the same
 * detail screen.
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

import com.app.hongxinglin.ui.model.entity.OrderBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailsBean;
import com.app.hongxinglin.ui.user.activity.OrderDetailActivity;
import com.baijiayun.liveuiee.R;

import app.common.CommonUtils2;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class OrderItemType extends ViewHolderAdapter<OrderItemType.ViewHolder> {
    public Context context;
    /**
     * Stays null until setOrderBean is called; while null, the bind shows no after-sale text and
     * taps on the row are ignored.
     */
    public OrderBean orderBean;

    public OrderItemType(Context context){
        this.context=context;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_order2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder=(ViewHolder)holder;
        OrderDetailsBean orderDetailsBean=(OrderDetailsBean)data;

        //商品图片
        ImageLoader.loadImageDefault(context,orderDetailsBean.getGoodsImg(), viewHolder.img);
        //商品名称
        viewHolder.txtName.setText(orderDetailsBean.getGoodsName());
        //商品总价格
        viewHolder.txtPrice.setText("￥" + orderDetailsBean.getTotalAmount());
        //售后处理状态 审核状态
        if (orderBean != null && ((orderBean.getOrderStatus() == 5) || (orderBean.getOrderStatus() == 7)) && orderBean.getAfterSalesDTO() != null) {
            viewHolder.txtAfterSaleStatus.setText(orderBean.getAfterSalesDTO().getAfterStatusName());
        }else{
            viewHolder.txtAfterSaleStatus.setText("");
        }
        // A fresh listener replaces the previous one on every bind, so a recycled row opens the
        // order this adapter holds.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that isFastClick flags is dropped before any activity is started.
                if (CommonUtils2.isFastClick()){
                    return;
                }
                if (orderBean != null) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("orderNo", orderBean.getOrderNo());
                    context.startActivity(intent);
                }
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;

        @BindView(R.id.txt_name)
        public TextView txtName;

        @BindView(R.id.txt_after_sale_status)
        public TextView txtAfterSaleStatus;

        @BindView(R.id.txt_price)
        public TextView txtPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
