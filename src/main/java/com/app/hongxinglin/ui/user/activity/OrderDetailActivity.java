/*
 * Shows one order's details and the actions its current status allows. initData reads the order
 * number from the launching Intent, binds a multi-type list and asks the presenter for the order;
 * showOrderDetail then rebuilds the list and switches the bottom action views by status. Clicks go
 * through onClick to cancel, pay, view logistics, after-sales or evaluations. Payment is confirmed
 * in a loop: showOrderInfo posts AppEvent(100) on the app event bus, the observer registered in
 * initData routes it to handlePaySuccess, which opens the success page, and returning from that
 * page reloads the order.
 */
package com.app.hongxinglin.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityOrderDetailBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.curriculum.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.ui.curriculum.activity.DiscussActivity;
import com.app.hongxinglin.ui.curriculum.activity.PaySuccessActivity;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderDetailsBean;
import com.app.hongxinglin.ui.model.entity.OrderGoodsData;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.adapter.OrderDetailFooterItemType;
import com.app.hongxinglin.ui.user.adapter.OrderDetailHeaderType;
import com.app.hongxinglin.ui.user.adapter.OrderGoodsClassType;
import com.app.hongxinglin.view.CountDownTextView;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerUserComponent;
import app.event.AppEvent;
import app.event.AppEventBus;
import app.callback.ItemCallback;
import app.contract.ShopView;
import app.common.CommonUtils2;
import app.common.StatusBarUtils;

/**
 * 订单详情
 */
public class OrderDetailActivity
        extends BaseAppActivity<PersonPresenter>
        implements ShopView{

    public ActivityOrderDetailBinding binding;
    public String orderNo;
    /**
     * Rows for the list adapter, of mixed types: each OrderDetailsBean, then at most one
     * OrderGoodsData, then the OrderDetailData itself as the last row; initOrderAdapter maps each
     * of these classes to its row type.
     */
    public List items = new ArrayList();
    /**
     * Null until the first showOrderDetail call, which is why handlePaySuccess and
     * onEvaluateOrDiscussClick check it before use.
     */
    public OrderDetailData orderDetail;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the view binding, and 0 is returned in place of a
        // layout resource id.
        binding =ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order number must arrive as the "orderNo" Intent extra; the reload, cancel,
        // logistics and after-sale requests all reuse it.
        orderNo = getIntent().getStringExtra("orderNo");

        // The adapter is bound before the first load so that showOrderDetail can notify it through
        // binding.recyclerView.getAdapter().
        initOrderAdapter();

        mPresenter.loadOrderInfo(orderNo);
        // Receives events posted on the shared app bus, including the AppEvent(100) that
        // showOrderInfo posts; handlePaySuccess ignores every code other than 100.
        AppEventBus.getInstance().observe(this, event->{
            onPaySuccessEvent(event);
        });

    }

    private void onPaySuccessEvent(AppEvent event) {
        handlePaySuccess(event.code);
    }

    public final void initOrderAdapter() {
        Map map = new HashMap<>();
        // The keys are the classes of the objects that showOrderDetail puts into items, so every
        // row type added there needs an entry here.
        map.put(OrderDetailsBean.class,new OrderDetailHeaderType(this));
        map.put(OrderGoodsData.class,new OrderGoodsClassType(this));
        map.put(OrderDetailData.class,new OrderDetailFooterItemType(this));
        CommonUtils2.setupAdapter(binding.recyclerView,items,map,new LinearLayoutManager(this));
    }

    @Override
    public void showOrderDetail(OrderDetailData data) {
        orderDetail = data;
        // Rows are rebuilt from scratch on every load, so repeated reloads never duplicate rows.
        items.clear();
        if(orderDetail.getOrderDetails()!=null &&orderDetail.getOrderDetails().size()>0){
            items.addAll(orderDetail.getOrderDetails());
        }
        if(orderDetail.getGoods()!=null && orderDetail.getGoods().size()>0){
            // All goods are wrapped in a single OrderGoodsData row, so the goods section is one
            // row whatever its count; with no goods the row is skipped.
            OrderGoodsData orderGoodsData = new OrderGoodsData();
            orderGoodsData.setCurriculumGoodss(orderDetail.getGoods());
            items.add(orderGoodsData);
        }
        // The whole order is always appended last, as the footer row.
        items.add(orderDetail);
        binding.recyclerView.getAdapter().notifyDataSetChanged();

        // Every status-dependent view is hidden first so nothing from a previous status stays
        // visible; each case below turns on only its own views. Statuses not listed keep them all
        // hidden and leave txtStatus unchanged.
        binding.nameTextView.setVisibility(View.GONE);
        binding.text10.setVisibility(View.GONE);
        binding.btnEvaluate.setVisibility(View.GONE);
        binding.btnLogistics.setVisibility(View.GONE);
        binding.text1.setVisibility(View.GONE);
        binding.btnLookEvaluate.setVisibility(View.GONE);
        binding.text3.setVisibility(View.GONE);
        binding.txtPrice.setVisibility(View.GONE);
        binding.btnClose.setVisibility(View.GONE);
        switch (data.getOrderStatus()) {
            // Unpaid: shows pay, close, price and a countdown. getOrderOverTime is multiplied by
            // 1000L, so a value of 900 starts the countdown at 900000, and the long literal makes
            // the product a long.
            case 0:
                binding.text10.setVisibility(View.VISIBLE);
                binding.text1.setVisibility(View.VISIBLE);
                binding.text3.setVisibility(View.VISIBLE);
                binding.txtPrice.setVisibility(View.VISIBLE);
                binding.btnClose.setVisibility(View.VISIBLE);
                binding.txtStatus.setText(R.string.order_status_c);
                binding.txtPrice.setText("￥"+data.getOrderPrice());
                binding.text3.start(data.getOrderOverTime()*1000L);
                break;
            case 1:
                binding.txtStatus.setText(R.string.order_status_e);
                break;
            case 2:
                binding.btnLogistics.setVisibility(View.VISIBLE);
                binding.txtStatus.setText(R.string.order_status_e);
                break;
            // The first order detail with source 0 decides the two evaluation buttons, while
            // logistics depends only on the express number.
            case 5:
                binding.btnEvaluate.setVisibility(View.VISIBLE);
                binding.btnLogistics.setVisibility(View.VISIBLE);
                binding.btnLookEvaluate.setVisibility(View.VISIBLE);
                binding.txtStatus.setText(R.string.order_status_i);
                OrderDetailsBean goodsBean = null;
                if(orderDetail.getOrderDetails()!=null &&orderDetail.getOrderDetails().size()>0){
                    for (OrderDetailsBean temp : orderDetail.getOrderDetails()) {
                        if(temp.getSource()==0){
                            goodsBean = temp;
                            break;
                        }
                    }
                }
                // All three buttons hide when there is neither an express number nor a source-0
                // detail. Otherwise, with an express number and a detail whose isEvaluate is 1,
                // logistics and look-evaluate show and evaluate hides; with no express number and
                // isEvaluate 0, only evaluate shows.
                if(TextUtils.isEmpty(orderDetail.getExpressNo()) &&(goodsBean==null ||goodsBean.getSource()!=0)){
                    binding.btnLogistics.setVisibility(View.GONE);
                    binding.btnLookEvaluate.setVisibility(View.GONE);
                    binding.btnEvaluate.setVisibility(View.GONE);
                }else{
                    binding.btnLogistics.setVisibility(TextUtils.isEmpty(orderDetail.getExpressNo())?View.GONE:View.VISIBLE);
                    binding.btnLookEvaluate.setVisibility(goodsBean!=null && goodsBean.getIsEvaluate()==1?View.VISIBLE:View.GONE);
                    binding.btnEvaluate.setVisibility(goodsBean!=null && goodsBean.getIsEvaluate()!=1?View.VISIBLE:View.GONE);
                }
                break;
            case 6:
                binding.txtStatus.setText(R.string.order_status_j);
                break;
            case 7:
                binding.txtStatus.setText(R.string.order_status_k);
                // The after-sales status name is shown only when the order carries an after-sales
                // record.
                if(data.getAfterSalesDTO()!=null){
                    binding.nameTextView.setVisibility(View.VISIBLE);
                    binding.nameTextView.setText(data.getAfterSalesDTO().getAfterStatusName());
                }
                break;
        }

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("订单详情");
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_f5f5f8));
        // This activity is the click listener for all six action views; onClick tells them apart
        // by view id.
        binding.nameTextView.setOnClickListener(this);
        binding.text10.setOnClickListener(this);
        binding.btnLogistics.setOnClickListener(this);
        binding.btnLookEvaluate.setOnClickListener(this);
        binding.btnEvaluate.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        // countDownFormatter is an instance field, so it is already built when initView runs even
        // though it is declared below.
        binding.text3.setFormatter(countDownFormatter);
    }

    public CountDownTextView.CountDownFormatter countDownFormatter = new CountDownTextView.CountDownFormatter() {
        @Override
        public CharSequence format(int i) {
            // The presenter turns the remaining count into the displayed text.
            return mPresenter.formatCountdownText(i);
        }

        @Override
        public CharSequence formatFinish() {
            // Text shown once the countdown reaches its end.
            return "已超时";
        }
    };

    @Override
    public void showSuccess(Object message) {
        // Any success the presenter reports triggers a fresh load of the same order so the status
        // and buttons catch up.
        mPresenter.loadOrderInfo(orderNo);
    }

    public final void onEvaluateOrDiscussClick(View view){
        if(orderDetail==null){
            return ;
        }
        // Same rule as showOrderDetail: only the first detail with source 0 is used, and without
        // one nothing opens.
        OrderDetailsBean goodsBean = null;
        if(orderDetail.getOrderDetails()!=null &&orderDetail.getOrderDetails().size()>0){
            for (OrderDetailsBean temp : orderDetail.getOrderDetails()) {
                if(temp.getSource()==0){
                    goodsBean = temp;
                    break;
                }
            }
        }
        if(goodsBean==null){
            return ;
        }
        Intent intent =null;
        switch(view.getId()){
            case R.id.btn_evaluate:
                intent =new Intent(this, DiscussActivity.class);
                intent.putExtra("id",goodsBean.getSourceId());
                intent.putExtra("curriculumCover",goodsBean.getGoodsImg());
                intent.putExtra("curriculumName",goodsBean.getGoodsName());
                // Request code 18 is matched in onActivityResult to reload after a successful
                // evaluation.
                startActivityForResult(intent,18);
                break;
            case R.id.btn_look_evaluate:
                intent =new Intent(this, ColumnMyEvaluateActivity.class);
                // Here the source id is sent under "code" rather than "id".
                intent.putExtra("code",goodsBean.getSourceId());
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from handlePaySuccess and reloads whatever the result code, while
        // code 18 reloads only on RESULT_OK.
        if(requestCode==1){
            //支付成功页返回，刷新界面
            mPresenter.loadOrderInfo(orderNo);
        }
        if(requestCode==18 && resultCode==RESULT_OK){
            //评论成功，返回刷新界面
            mPresenter.loadOrderInfo(orderNo);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close:
                // Cancellation is requested by the order number taken from the Intent.
                mPresenter.cancelOrderRequest(orderNo);
                break;
            case R.id.btn_evaluate:
            case R.id.btn_look_evaluate:  //去评价，去讨论
                onEvaluateOrDiscussClick(v);
                break;
            case R.id.btn_logistics:
                getActivity();
                Intent myintent = new Intent(this, LogisticsActivity.class);
                myintent.putExtra("orderNo", orderNo);
                startActivity(myintent);
                break;
            case R.id.nameTextView:
                // For statuses 5 and 7 the after-sale page opens only when the after-sales status
                // string is one of 10, 7, 5, 9 or 8, and otherwise the click does nothing; any
                // other order status opens logistics instead.
                if(orderDetail.getOrderStatus()==5 || orderDetail.getOrderStatus()==7){
                    if(orderDetail.getAfterSalesDTO()!=null && orderDetail.getAfterSalesDTO().getAfterSalesStatus()!=null &&
                            (
                                    orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("10") ||
                                    orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("7")||
                                    orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("5")||
                                    orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("9")||
                                    orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("8")
                            )
                    ){
                        getActivity();
                        Intent intent1 = new Intent(this, AfterSaleDetailActivity.class);
                        intent1.putExtra("orderNo", orderNo);
                        startActivity(intent1);
                    }
                }else{
                    getActivity();
                    Intent intent1 = new Intent(this, LogisticsActivity.class);
                    intent1.putExtra("orderNo", orderNo);
                    startActivity(intent1);
                }
                break;
            case R.id.text10:
                if(orderDetail.getOrderStatus()==0){
                    // A loading dialog is shown before the WeChat payment request; this order
                    // number comes from the loaded order rather than the Intent extra.
                    MyDialog.showLoading(this);
                    mPresenter.payOrderWechat(orderDetail.getOrderNo());
                }
                break;
            default:
                break;
        }
    }

    public void handlePaySuccess(int messageId) {
        // Acts only on code 100 and only after an order has loaded, since the success page is
        // filled from it. Request code 1 makes onActivityResult reload the order on return.
        if(messageId==100 &&orderDetail!=null){
            Log.d("eventbus", "订单支付成功，接受到消息查询订单详情");
            Intent intent = new Intent(this, PaySuccessActivity.class);
            // Uses the first entry of getOrderDetails, when there is one, for the success
            // page.
            OrderDetailsBean firstDetail = orderDetail.getOrderDetails()!=null && !orderDetail.getOrderDetails().isEmpty() ? orderDetail.getOrderDetails().get(0) : null;
            if(firstDetail!=null){
                intent.putExtra("id",firstDetail.getSourceId());
                intent.putExtra("curriculumName",firstDetail.getGoodsName());
            }
            intent.putExtra("payPrice",String.valueOf(orderDetail.getOrderPrice()));
            startActivityForResult(intent,1);
        }
    }

    @Override
    public void onRefreshComplete() {
        //弹出支付确认框，确认订单状态
        MyPopuWindow popuWindow = MyPopuWindow.getInstance();
        getActivity();
        // Asks the user to confirm the payment, anchored to the list; confirming shows a loading
        // dialog and requests the order again by number.
        popuWindow.showPayComfirmDialog(this,binding.recyclerView, new ItemCallback() {
            @Override
            public void onConfirm() {
                getActivity();
                MyDialog.showLoading(OrderDetailActivity.this,"订单状态确认中...");
                mPresenter.loadOrderDetail(orderNo);
            }
        });
    }

    @Override
    public void showOrderInfo(OrderDetailData data) {
        if(data!=null){
            // Statuses 1 and 5 count as paid; posting AppEvent(100) reaches this activity's own
            // observer from initData and so handlePaySuccess. Any other status shows a failure
            // message, and null data does nothing.
            if(data.getOrderStatus()==1 || data.getOrderStatus()==5){//支付已完成
                Log.d("eventbus", "订单支付成功，发送消息");
                AppEventBus.getInstance().post(new AppEvent(100));
            }else{
                showMessage("订单支付失败");
            }
        }
    }


}
