/*
 * Shows one order's after-sale details. initData reads the order number from the launching intent,
 * builds the adapter and asks the presenter for the order. showOrderDetail then rebuilds the list:
 * header entries first, then one wrapper holding all goods, then the detail object itself as the
 * last row. Each row is drawn by the item type mapped to its class. Two text views above the list
 * show the after-sale status name and payment tips. A loading dialog opens before the request and
 * closes through hideLoading.
 */
package com.app.hongxinglin.ui.user.activity;
import app.di.component.UserComponent;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.di.component.DaggerUserComponent;

import app.contract.ShopView;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderDetailsBean;
import com.app.hongxinglin.ui.model.entity.OrderGoodsData;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.adapter.AfterDetailItemType;
import com.app.hongxinglin.ui.user.adapter.OrderDetailHeaderType;
import com.app.hongxinglin.ui.user.adapter.OrderGoodsClassType;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.StatusBarUtils;
import com.app.hongxinglin.utils.ToastHelper;
import com.app.hongxinglin.view.MyDialog;
import com.baijiayun.liveuiee.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后详情
 */
public class AfterSaleDetailActivity extends BaseActivity<PersonPresenter> implements ShopView{


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txtStatus)
    public TextView txtStatus;
    @BindView(R.id.txtStatusDesc)
    public TextView txtStatusDesc;

    /**
     * Backing list shared with the adapter; it is raw-typed because it mixes detail entries, a
     * goods wrapper and the detail object.
     */
    public List items = new ArrayList();
    public MultiTypeAdapter adapter;
    public String orderNo;
    /**
     * Must run after view binding has set recyclerView and before showOrderDetail, which
     * dereferences adapter.
     */
    public final void initAdapter() {
        Map map = new HashMap<>();
        map.put(OrderDetailsBean.class, new OrderDetailHeaderType(this));
        map.put(OrderGoodsData.class, new OrderGoodsClassType(this));
        map.put(OrderDetailData.class, new AfterDetailItemType(this));
        adapter = CommonUtils2.setupAdapter(recyclerView,items,map,new LinearLayoutManager(this));
    }

    @Override
    public void showOrderDetail(OrderDetailData data) {
       // Clearing first means a repeated callback replaces the rows instead of appending a second
       // copy.
       items.clear();
        // Header rows are added only when the list is non-null and non-empty.
        if(data.getOrderDetails()!=null&&data.getOrderDetails().size()>0)
        items.addAll(data.getOrderDetails());
        //商品
        if(data.getGoods()!=null&&data.getGoods().size()>0) {
            // All goods go into one wrapper, so they form a single list entry rendered by
            // OrderGoodsClassType rather than one entry each.
            OrderGoodsData class1 = new OrderGoodsData();
            class1.setCurriculumGoodss(data.getGoods());
            items.add(class1);
        }
        // The detail object is always appended last, even with no headers or goods, so the list
        // holds at least one row after every callback.
        items.add(data);
       adapter.refreshData(items);
       // When there is no after-sale section, the status texts keep whatever they showed before.
       if(data.getAfterSalesDTO()!=null){
           txtStatus.setText(data.getAfterSalesDTO().getAfterStatusName());
           txtStatusDesc.setText(data.getAfterSalesDTO().getPayTips());
       }
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_aftersale_detail;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("退款/售后");
        StatusBarUtils.setStatusBarColor(this, DensityUtil.getColor(R.color.red_main));
        // orderNo is null if the intent lacks the extra, and it is passed to the presenter as is.
        orderNo = getIntent().getStringExtra("orderNo");
        initAdapter();
        // This dialog is stopped only in hideLoading.
        MyDialog.showLoading(this);
        mPresenter.loadOrderInfo(orderNo);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserComponent.Builder builder = DaggerUserComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.showToast(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    /**
     * Left empty because the loading dialog is opened directly in initData.
     */
    @Override
    public void showLoading() {

    }
}
