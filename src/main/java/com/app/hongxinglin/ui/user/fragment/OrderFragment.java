/*
 * Shows one page of the user's orders and runs the actions started from its rows. newInstance
 * stores a type, and getData turns that type into the list status it asks the presenter for.
 * OrderType rows send taps back through the three onItemClick overloads. Tapping an unpaid order
 * records currentOrder, sourceId and payPrice and asks the presenter to pay; the order event or
 * the confirm popup then leads to handlePayEvent or showOrderInfo, which can open the
 * payment-success page. Cancel, confirm-receipt and review actions all reload the list when they
 * finish.
 */
package com.app.hongxinglin.ui.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.curriculum.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.ui.curriculum.activity.DiscussActivity;
import com.app.hongxinglin.ui.curriculum.activity.PaySuccessActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.OrderBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderDetailsBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.adapter.OrderType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.HashMap;
import java.util.Map;

import app.di.component.DaggerUserComponent;
import app.event.AppEvent;
import app.event.AppEventBus;
import app.contract.ShopView;
import app.callback.ItemCallback;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * 描述：个人订单界面
 */

public class OrderFragment extends BaseAppListFragment<PersonPresenter> implements ShopView, ItemEventListener, LodingFrameLayout.OnLoadNetListener {

    /**
     * sourceId and payPrice are set when an unpaid order is tapped in onItemClick(int), and
     * handlePayEvent reads them later to fill the success page.
     */
    public String sourceId;
    public double payPrice;
    public int orderType;
    /**
     * Last order tapped through onItemClick(int). onRefreshComplete, onConfirmReceiptClick and
     * handlePayEvent all act on it, so it must be set before they run.
     */
    public OrderBean currentOrder;

    /**
     * The type goes into the arguments under "type", and initArguments copies it into orderType,
     * so it is kept when the fragment system re-creates the fragment.
     */
    public static OrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }


    @Override
    public MultiTypeAdapter getAdapter() {
        // Each OrderBean in dataList is drawn by OrderType, which gets this fragment as its
        // listener so row taps come back to the onItemClick methods.
        Map types = new HashMap<>();
        types.put(OrderBean.class, new OrderType(mContext, this));
        return CommonUtils2.setupAdapter(
            recyclerView,
            dataList,
            types,
            new LinearLayoutManager(mContext)
        );
    }

    @Override
    public void onRefreshComplete() {
        // The confirm button shows a loading dialog and asks the presenter for the detail of
        // currentOrder; the answer arrives in showOrderInfo.
        MyPopuWindow.getInstance().showPayComfirmDialog(getActivity(),recyclerView, new ItemCallback() {
            @Override
            public void onConfirm() {
                MyDialog.showLoading(getActivity(),"订单状态确认中...");
                mPresenter.loadOrderDetail(currentOrder.getOrderNo());
            }
        });
    }

    /**
     * Status 1 or 5 counts as paid; any other status is reported as a failed payment. The first
     * order detail, when there is one, supplies the id and name.
     */
    @Override
    public void showOrderInfo(OrderDetailData orderDetailData) {
        if (orderDetailData != null) {
            // For example, status 5 opens the success page and reloads the list, while status 0
            // only shows the failure message; a null detail does nothing.
            if (orderDetailData.getOrderStatus()==1||orderDetailData.getOrderStatus()==5){
                Intent intent = new Intent(mContext, PaySuccessActivity.class);
                if (orderDetailData.getOrderDetails() != null && !orderDetailData.getOrderDetails().isEmpty()) {
                    intent.putExtra("id", orderDetailData.getOrderDetails().get(0).getSourceId());
                    intent.putExtra("curriculumName", orderDetailData.getOrderDetails().get(0).getGoodsName());
                }
                // The price is sent as a String, so an order price of 9.9 arrives as "9.9".
                intent.putExtra("payPrice", String.valueOf(orderDetailData.getOrderPrice()));
                startActivity(intent);
                // Reloading after the success page opens lets the paid order change or leave this
                // list.
                refreshList();
            }else {
                showMessage("订单支付失败");
            }
        }
    }

    @Override
    public void showSuccess(Object o) {
        // Reached after cancelOrderRequest succeeds; the reload updates the list to reflect the
        // cancelled order.
        showMessage("取消成功");
        refreshList();
    }

    @Override
    public void getData() {
        // Type 4 asks for list status 5 and every other type asks for type minus one, so type 1
        // asks for 0, type 3 asks for 2, and the default 0 asks for -1.
        if (orderType==4){
            mPresenter.loadOrderList(5,pageIndex);
        }else {
            mPresenter.loadOrderList(orderType - 1,pageIndex);
        }
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without a "type" argument, orderType stays 0, which getData turns into status -1.
            orderType = bundle.getInt("type", 0);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each order event passes its code to handlePayEvent, with this fragment as the observing
        // owner.
        AppEventBus.getOrderEvent().observe(this, this::onEventReceived);
    }

    private void onEventReceived(AppEvent event) {
        handlePayEvent(event.code);
    }

    public void handlePayEvent(int eventCode) {
        Log.d("eventbus","订单列表收到消息");
        // Every event reloads the list, whatever its code; only code 100 can also open the success
        // page.
        refreshList();
        if (eventCode == 100) {
            if (sourceId != null && !TextUtils.isEmpty(sourceId)) {
                timber.log.Timber.e("sendMessage:接收" + eventCode);
                // Only a resumed fragment opens the success page, so other order fragments that
                // get the same event just reload.
                if (isResumed()) {
                    Intent intent = new Intent(mContext, PaySuccessActivity.class);
                    intent.putExtra("id", sourceId);
                    intent.putExtra("payPrice", String.valueOf(payPrice));
                    // The name comes from getOrderDetails(), the same list sourceId was taken from.
                    intent.putExtra("curriculumName", currentOrder.getOrderDetails().get(0).getGoodsName());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18 is the request code given to DiscussActivity in onItemClick(View, Object, int). A
        // finished review reloads the list only while this fragment is visible and attached.
        if (resultCode == Activity.RESULT_OK && requestCode == 18) {
            if (isVisible() && isAdded()) {
                refreshList();
            }
        }
    }

    @Override
    public void showError() {
        // Called after operateOrder for a confirmed receipt, so the message reports the receipt
        // and the list reloads.
        showMessage("收货成功");
        refreshList();
    }

    @Override
    public void onItemClick(Object o, int position, int clickPosition) {
        // Assumes each item reaching this overload is an OrderBean. The order is captured in the
        // lambda, so the cancel applies to the tapped order and not to currentOrder.
        OrderBean orderBean = (OrderBean) o;
        IssueDialog dialog = new IssueDialog(getActivity());
        dialog.setContent("你确定要取消该订单？");
        dialog.setPositiveListener(view -> onCancelOrderClick(orderBean, view));
        dialog.show();
    }

    @Override
    public void onItemClick(int position) {
        currentOrder = (OrderBean) dataList.get(position);
        // Status 2 asks the user to confirm receipt, status 0 starts payment, and any other status
        // does nothing on this tap.
        if (currentOrder.getOrderStatus() == 2){
            IssueDialog dialog = new IssueDialog(mContext);
            dialog.setContent("你确定已经收到货？");
            dialog.setPositiveListener(this::onConfirmReceiptClick);
            dialog.show();
        }else if (currentOrder.getOrderStatus() ==0){
            payPrice = currentOrder.getOrderPrice();
            // With no details, sourceId keeps whatever an earlier tap left; a null or empty value
            // later stops handlePayEvent from opening the success page.
            if (currentOrder.getOrderDetails() != null && currentOrder.getOrderDetails().size() > 0) {
                sourceId = currentOrder.getOrderDetails().get(0).getSourceId();
            }
            if (currentOrder.getOrderStatus() == 0) {
                mPresenter.payOrderWechat(currentOrder.getOrderNo());
            }
        }
    }

    private void onConfirmReceiptClick(View view) {
        // Uses currentOrder, which onItemClick(int) set just before it showed the dialog.
        mPresenter.operateOrder(currentOrder.getOrderNo());
    }

    private void onCancelOrderClick(OrderBean orderBean, View view) {
        if (orderBean != null) {
            mPresenter.cancelOrderRequest(orderBean.getOrderNo());
        }
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        if (view == null || o == null) {
            return;
        }
        if (o instanceof OrderBean) {
            OrderDetailsBean itemData = null;
            OrderBean orderBean = (OrderBean) o;
            // Picks the first detail whose source is 0. An order with no such detail, or with no
            // details at all, ignores both review buttons.
            if (orderBean.getOrderDetails() != null && orderBean.getOrderDetails().size() > 0) {
                for (OrderDetailsBean bean : orderBean.getOrderDetails()) {
                    if (bean.getSource() == 0) {
                        itemData = bean;
                        break;
                    }
                }
            }
            if (itemData == null) return;

            switch (view.getId()) {
                // Viewing a review passes the source id under "code", while writing one passes it
                // under "id" together with the cover and name.
                case R.id.btn_look_evaluate:
                    // 查看评价
                    Intent intent1 = new Intent(getContext(), ColumnMyEvaluateActivity.class);
                    intent1.putExtra("code",itemData.getSourceId());
                    startActivity(intent1);
                    break;
                case R.id.btn_evaluate:
                    // 去评价
                    Intent intent = new Intent(getContext(), DiscussActivity.class);
                    intent.putExtra("id",itemData.getSourceId());
                    intent.putExtra("curriculumCover",itemData.getGoodsImg());
                    intent.putExtra("curriculumName",itemData.getGoodsName());
                    startActivityForResult(intent,18);
                    break;
                default:
                    break;
            }

        }

    }
}
