/*
 * Binds one goods entry to a list row. onCreateViewHolder inflates the row layout and wraps it in
 * a ViewHolder, whose constructor fills the three view fields through ButterKnife.
 * onBindViewHolder then casts the item to OrderGoodsBean and writes its image, name and price into
 * those fields.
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

import com.app.hongxinglin.ui.model.entity.OrderGoodsBean;
import com.baijiayun.liveuiee.R;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class OrderGoodsItemType extends ViewHolderAdapter<OrderGoodsItemType.ViewHolder> {
    public Context context;

    public OrderGoodsItemType(Context context){
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // The cast assumes this row type is registered only for OrderGoodsBean items; any other
        // item type throws ClassCastException here.
        OrderGoodsBean orderGoodsBean=(OrderGoodsBean)data;

        // String.valueOf turns a null image value into the text "null" instead of passing null,
        // and R.mipmap.rec_back is handed over as the image to use on error.
        ImageLoader.loadWithError(context,String.valueOf(orderGoodsBean.getGoodsImg()),viewHolder.imgHeader,R.mipmap.rec_back);
        viewHolder.txtTitle.setText(orderGoodsBean.getGoodsName());
        viewHolder.txtPrice.setText("￥" + orderGoodsBean.getGoodsPrice());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView imgHeader;
        @BindView(R.id.txt_name)
        public TextView txtTitle;
        @BindView(R.id.txt_price)
        public TextView txtPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
