/*
 * Renders one order as a card: shop header, a nested list of order lines, price totals, a status
 * label and action buttons chosen by the order status code. onBindViewHolder builds a fresh
 * OrderItemType per bind, hands it the order and wires it into the card's RecyclerView through
 * CommonUtils2.setupAdapter, then derives the goods total and discount. Payment, cancel, receipt
 * and evaluation taps go to the ItemEventListener with the adapter position, while logistics and
 * detail taps start activities directly with the order number as extra.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.OrderBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailsBean;
import com.app.hongxinglin.ui.user.activity.LogisticsActivity;
import com.app.hongxinglin.ui.user.activity.OrderDetailActivity;
import com.app.hongxinglin.view.MonetaryTextView;
import com.baijiayun.liveuiee.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class OrderType extends ViewHolderAdapter<OrderType.ViewHolder> {
    public Context context;
    /**
     * onConfirmClick, onCancelClick and onReceiveClick call this without a null check, so those
     * buttons need a non-null listener.
     */
    public final ItemEventListener listener;
    /**
     * Raw map from item class to row type, rebuilt on every bind with only OrderDetailsBean mapped
     * to the current itemType.
     */
    public Map itemTypeMap;
    /**
     * Overwritten on each bind, so after several cards are bound it refers to the last card's row
     * type only.
     */
    public OrderItemType itemType;

    public OrderType(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_order, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;

        @BindView(R.id.txt_name)
        public TextView txtName;

        @BindView(R.id.txt_status)
        public TextView txtStatus;

        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        @BindView(R.id.txt_all_price)
        public TextView txtAllPrice;

        @BindView(R.id.txt_youhui)
        public TextView txtYouhui;

        @BindView(R.id.txt_price)
        public MonetaryTextView txtPrice;

        @BindView(R.id.btn_logistics)
        public TextView btnLogistics;

        @BindView(R.id.btn_sure)
        public TextView btnSure;

        @BindView(R.id.lin_bottom)
        public LinearLayout linBotttom;

        @BindView(R.id.btn_look_evaluate)
        public TextView btnLookEvaluate;

        @BindView(R.id.btn_evaluate)
        public TextView btnEvaluate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //立即付款
    private void onConfirmClick(RecyclerView.ViewHolder holder, View view) {
        // Only the position reaches the listener, so it must look up the order itself;
        // getAdapterPosition is -1 (NO_POSITION) if the row was removed before the tap.
        listener.onItemClick(holder.getAdapterPosition());
    }

    //取消订单
    private void onCancelClick(OrderBean orderBean,RecyclerView.ViewHolder holder, View view) {
        // The position is passed twice next to the order; the listener's three-argument overload
        // decides what each one means.
        listener.onItemClick(orderBean,holder.getAdapterPosition(),holder.getAdapterPosition());
    }

    //确认收货
    private void onReceiveClick(RecyclerView.ViewHolder holder, View view) {
        // The arguments match onConfirmClick's exactly, so only the order status at that position
        // tells a receipt from a payment tap.
        listener.onItemClick(holder.getAdapterPosition());
    }

    //查看物流
    private void openLogistics(OrderBean orderBean,View view) {
        // Starts the logistics screen keyed by order number from this adapter's context;
        // openExpress below does the same for status 5.
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("orderNo", orderBean.getOrderNo());
        context.startActivity(intent);
    }

    //查看物流
    private void openExpress(OrderBean orderBean,View view) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("orderNo", orderBean.getOrderNo());
        context.startActivity(intent);
    }

    //评价商品
    private void onEvaluateClick(OrderBean orderBean,RecyclerView.ViewHolder holder, View view) {
        if (listener != null) {
            // Evaluate and look-evaluate send identical arguments; the listener can tell them
            // apart only by the clicked view, btn_evaluate versus btn_look_evaluate.
            listener.onItemClick(view,orderBean,holder.getAdapterPosition());
        }
    }

    //查看评价
    private void onLookEvaluateClick(OrderBean orderBean,RecyclerView.ViewHolder holder, View view) {
        if (listener != null) {
            listener.onItemClick(view,orderBean,holder.getAdapterPosition());
        }
    }

    //直接打开订单详情
    private void openOrderDetail(OrderBean orderBean, View view) {
        // Whole-card taps open this order's detail screen; taps on a line row open the same screen
        // through OrderItemType.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderBean.getOrderNo());
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // The cast assumes this row type is registered only for OrderBean items.
        OrderBean orderBean=(OrderBean) data;

        //店铺图片
        ImageLoader.loadCircleImage(context, orderBean.getShopImg() == null ?"":orderBean.getShopImg().toString(), viewHolder.img);
        //店铺名称
        viewHolder.txtName.setText(orderBean.getShopName() == null ? "" : orderBean.getShopName().toString());

        // A new row type and map are made per bind so the nested rows read this card's order; one
        // shared across cards would show another order's after-sale status.
        itemType=new OrderItemType(context);
        itemTypeMap=new HashMap();
        itemTypeMap.put(OrderDetailsBean.class,itemType);
        itemType.setOrderBean(orderBean);

        // The nested list gets this order's lines and a vertical LinearLayoutManager on every
        // bind.
        CommonUtils2.setupAdapter(viewHolder.recyclerView,orderBean.getOrderDetails(),
                itemTypeMap,new LinearLayoutManager(context));

        //商品总价格
        double allPrice = 0.00;
        // All details' totals are summed as the goods total; an empty or null list leaves
        // 0.0.
        if (orderBean.getOrderDetails() != null && orderBean.getOrderDetails().size() > 0) {
            BigDecimal sum = BigDecimal.ZERO;
            for (OrderDetailsBean detail : orderBean.getOrderDetails()) {
                sum = sum.add(BigDecimal.valueOf(detail.getTotalAmount()));
            }
            allPrice = sum.doubleValue();
        }
        // String.valueOf prints e.g. 12.5 as "12.5" and 100 as "100.0", with no fixed two
        // decimals.
        viewHolder.txtAllPrice.setText(String.valueOf(allPrice));
        // Discount is goods total minus the amount due: order price while status is 0, pay price
        // otherwise. E.g. total 100.0 with pay price 85.5 gives 14.5 and shows the label; pay
        // price 100.0 gives 0.0 and hides it, as does a negative result.
        double subPrice= BigDecimal.valueOf(allPrice).subtract(BigDecimal.valueOf(orderBean.getOrderStatus()==0 ? orderBean.getOrderPrice() : orderBean.getPayPrice())).doubleValue();
        viewHolder.txtYouhui.setVisibility(subPrice>0 ? View.VISIBLE : View.GONE);
        //优惠多少 (折扣价格)
        viewHolder.txtYouhui.setText(String.valueOf(subPrice));
        //实际支付款项
        viewHolder.txtPrice.setText(String.valueOf(orderBean.getPayPrice()));
        // This unit and the pay price above hold for every status except 0, which replaces both
        // below.
        viewHolder.txtPrice.setMonetaryUnit("实付￥");

        // Each case sets the status label and which of the bottom bar and its buttons are visible;
        // a status outside 0 to 7 leaves whatever a recycled row last showed.
        switch (orderBean.getOrderStatus()) {
            //待付款
            case 0:
                viewHolder.txtStatus.setText("待付款");
                //取消按钮
                viewHolder.btnLogistics.setVisibility(View.VISIBLE);
                viewHolder.btnLogistics.setText("取消");
                //确认按钮
                viewHolder.btnSure.setText("立即付款");
                //评价相关按钮
                viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                viewHolder.btnEvaluate.setVisibility(View.GONE);
                // Both listeners are reassigned here because the same two buttons carry other
                // actions in cases 2 and 5.
                viewHolder.btnSure.setOnClickListener(view -> onConfirmClick(holder,view));
                viewHolder.btnLogistics.setOnClickListener(view -> onCancelClick(orderBean,holder,view));
                //待付款只能显示订单价格
                viewHolder.txtPrice.setMonetaryUnit("应付￥");
                viewHolder.txtPrice.setText(String.valueOf(orderBean.getOrderPrice()));
                //重新显示底部栏目
                viewHolder.linBotttom.setVisibility(View.VISIBLE);
                viewHolder.btnSure.setVisibility(View.VISIBLE);
                break;
            // Statuses 1, 3, 4, 6 and 7 differ only in label; each hides the bottom bar and all
            // four buttons.
            case 1:
                viewHolder.txtStatus.setText("待发货");
                viewHolder.btnLogistics.setVisibility(View.GONE);
                viewHolder.btnSure.setVisibility(View.GONE);
                viewHolder.linBotttom.setVisibility(View.GONE);
                //评价相关按钮
                viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                viewHolder.btnEvaluate.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.txtStatus.setText("待收货");
                viewHolder.linBotttom.setVisibility(View.VISIBLE);
                viewHolder.btnLogistics.setVisibility(View.VISIBLE);
                viewHolder.btnLogistics.setText("查看物流");
                viewHolder.btnSure.setVisibility(View.VISIBLE);
                //确认按钮
                viewHolder.btnSure.setText("确认收货");
                //评价相关按钮
                viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                viewHolder.btnEvaluate.setVisibility(View.GONE);
                // Status 2 reuses btnLogistics to open logistics and btnSure for receipt
                // confirmation.
                viewHolder.btnSure.setOnClickListener(view -> onReceiveClick(holder,view));
                viewHolder.btnLogistics.setOnClickListener(view -> openLogistics(orderBean ,view));
                break;
            case 3:
                viewHolder.txtStatus.setText("退款中");
                viewHolder.btnLogistics.setVisibility(View.GONE);
                viewHolder.btnSure.setVisibility(View.GONE);
                viewHolder.linBotttom.setVisibility(View.GONE);
                //评价相关按钮
                viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                viewHolder.btnEvaluate.setVisibility(View.GONE);
                break;
            case 4:
                viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                viewHolder.btnEvaluate.setVisibility(View.GONE);
                viewHolder.txtStatus.setText("已退款");
                viewHolder.btnLogistics.setVisibility(View.GONE);
                viewHolder.btnSure.setVisibility(View.GONE);
                viewHolder.linBotttom.setVisibility(View.GONE);
                break;
            case 5:
                viewHolder.txtStatus.setText("交易完成");
                // btnSure is hidden here and the evaluation listeners are set, while which buttons
                // show is decided below.
                viewHolder.btnSure.setVisibility(View.GONE);
                //查看物流
                viewHolder.btnLogistics.setText("查看物流");
                viewHolder.btnLogistics.setOnClickListener(view -> openExpress(orderBean,view));
                viewHolder.btnEvaluate.setOnClickListener(view -> onEvaluateClick(orderBean,holder,view));
                viewHolder.btnLookEvaluate.setOnClickListener(view -> onLookEvaluateClick(orderBean,holder,view));

                // item becomes the first order line whose source is 0, or stays null when there is
                // none or the list is null or empty.
                OrderDetailsBean item = null;
                if (orderBean.getOrderDetails() != null && orderBean.getOrderDetails().size() > 0) {
                    for (OrderDetailsBean detail : orderBean.getOrderDetails()) {
                        if (detail.getSource() == 0) {
                            item = detail;
                            break;
                        }
                    }
                }
                // item is either null or has source 0, so the second test reduces to item == null:
                // the bar hides only with no express number and no source-0 line.
                if ((TextUtils.isEmpty(orderBean.getExpressNo())) && (item == null || item.getSource() != 0)) {
                    viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                    viewHolder.btnEvaluate.setVisibility(View.GONE);
                    viewHolder.btnLogistics.setVisibility(View.GONE);
                    viewHolder.linBotttom.setVisibility(View.GONE);
                }else{
                    viewHolder.linBotttom.setVisibility(View.VISIBLE);
                    // Otherwise logistics shows only with an express number, and with a source-0
                    // line exactly one evaluation button shows: look-evaluate when isEvaluate is
                    // 1, evaluate for any other value. E.g. express number set and item null: bar
                    // and logistics visible, both evaluation buttons hidden.
                    viewHolder.btnLogistics.setVisibility(TextUtils.isEmpty(orderBean.getExpressNo()) ? View.GONE : View.VISIBLE);
                    viewHolder.btnLookEvaluate.setVisibility(item != null && item.getIsEvaluate()==1 ? View.VISIBLE : View.GONE);
                    viewHolder.btnEvaluate.setVisibility(item == null || item.getIsEvaluate()==1 ? View.GONE : View.VISIBLE);
                }
                break;
            case 6:
                viewHolder.txtStatus.setText("已取消");
                viewHolder.btnLogistics.setVisibility(View.GONE);
                viewHolder.btnSure.setVisibility(View.GONE);
                viewHolder.linBotttom.setVisibility(View.GONE);
                //评价相关按钮
                viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                viewHolder.btnEvaluate.setVisibility(View.GONE);
                break;
            case 7:
                viewHolder.txtStatus.setText("交易关闭");
                viewHolder.btnLogistics.setVisibility(View.GONE);
                viewHolder.btnSure.setVisibility(View.GONE);
                viewHolder.linBotttom.setVisibility(View.GONE);
                viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                viewHolder.btnEvaluate.setVisibility(View.GONE);
                //评价相关按钮
                viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                viewHolder.btnEvaluate.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        //整条点击

        viewHolder.itemView.setOnClickListener(view -> openOrderDetail(orderBean,view));
    }
}
