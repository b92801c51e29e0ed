/*
 * Renders a group row whose content is a nested list. On each bind it passes the holder's inner
 * RecyclerView, the group's curriculum goods list, the itemTypes map and a LinearLayoutManager,
 * which is vertical by default, to CommonUtils2.setupAdapter. The map links OrderGoodsBean to an
 * OrderGoodsItemType made with the same Context, so the inner rows use that type.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.model.entity.OrderGoodsBean;
import com.app.hongxinglin.ui.model.entity.OrderGoodsData;
import app.common.CommonUtils2;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

public class OrderGoodsClassType  extends ViewHolderAdapter<OrderGoodsClassType.ViewHolder> {

    public Context context;
    /**
     * The map is built once per instance and shared by every row this type binds; its only key is
     * OrderGoodsBean.class.
     */
    public Map itemTypes = new HashMap();

    public OrderGoodsClassType(Context context) {
        this.context = context;
        this.itemTypes.put(OrderGoodsBean.class, new OrderGoodsItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_order_good_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, Object data) {
        final ViewHolder holder = (ViewHolder) baseHolder;
        OrderGoodsData orderGoodsData = (OrderGoodsData) data;
        // A new LinearLayoutManager is created on every bind, while the same itemTypes instance is
        // passed each time.
        CommonUtils2.setupAdapter(holder.recyclerView, orderGoodsData.getCurriculumGoodss(), this.itemTypes, new LinearLayoutManager(context));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
