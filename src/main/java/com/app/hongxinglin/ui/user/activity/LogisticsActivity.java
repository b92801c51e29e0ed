/*
 * Shows one order's details followed by its shipment tracking. orderNo from the extras drives
 * loadOrderInfo in getData. showOrderDetail turns the returned OrderDetailData into detail rows,
 * one goods row, and the order itself as a logistics row, then requests tracking. Tracking rows
 * handed to showListAt with part id 0 are passed to the base list with first and last flags. Every
 * other ShopView callback is forwarded to ShopViews.
 */
package com.app.hongxinglin.ui.user.activity;
import com.app.hongxinglin.R;
import app.di.component.UserComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.EmptyDataBean;
import com.app.hongxinglin.ui.model.entity.LogisticInfoBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderDetailsBean;
import com.app.hongxinglin.ui.model.entity.OrderGoodsData;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.adapter.LogisticInfoItemType;
import com.app.hongxinglin.ui.user.adapter.LogisticInfoType;
import com.app.hongxinglin.ui.user.adapter.OrderDetailHeaderType;
import com.app.hongxinglin.ui.user.adapter.OrderGoodsClassType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.di.component.DaggerUserComponent;
import app.contract.ShopViews;
import app.contract.ShopView;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import com.jess.arms.di.component.AppComponent;

public class LogisticsActivity extends BaseAppListActivity<PersonPresenter> implements ShopView {
    public String orderNo;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // orderNo is read from the intent's extras. Without extras it stays null here.
        if(bundle!=null){
            orderNo=bundle.getString("orderNo");
        }
    }

    @Override
    public void getData(){
        // The order returned for this number is rendered by showOrderDetail.
        mPresenter.loadOrderInfo(orderNo);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent presenterModel) {
        UserComponent.Builder builder = DaggerUserComponent.builder();
        builder.appComponent(presenterModel);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("物流信息");
        // 10dp is converted to pixels and applied to all four sides of listLayout.
        int padding= DensityUtil.dp2px(10);
        binding.listLayout.setPadding(padding,padding,padding,padding);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Each entity class maps to one item type, and the order itself is drawn by
        // LogisticInfoType. The adapter is bound to the base class's recyclerView and dataList.
        Map typeMap = new HashMap<>();
        typeMap.put(OrderDetailsBean.class,new OrderDetailHeaderType(this));
        typeMap.put(OrderGoodsData.class, new OrderGoodsClassType(this));
        typeMap.put(OrderDetailData.class,new LogisticInfoType(this));
        typeMap.put(LogisticInfoBean.class,new LogisticInfoItemType(this));
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap,new LinearLayoutManager(this));
    }

    @Override
    public void showOrderDetail(OrderDetailData detailBean) {
        // For example, two detail rows, some goods and express number "SN1" give [d1, d2, goods
        // row, order], and tracking for "SN1" is requested.
        List items = new ArrayList();
        if(detailBean.getOrderDetails() != null && detailBean.getOrderDetails().size() > 0){
            items.addAll(detailBean.getOrderDetails());
        }
        if(detailBean.getGoods() != null && detailBean.getGoods().size() > 0){
            // All goods are wrapped in one OrderGoodsData, so they render as a single row.
            OrderGoodsData goodsBean = new OrderGoodsData();
            goodsBean.setCurriculumGoodss(detailBean.getGoods());
            items.add(goodsBean);
        }
        // The two checks differ on an empty string. "" adds no logistics row but is not null, so
        // it is still queried; only a null number gets the placeholder.
        if(!TextUtils.isEmpty(detailBean.getExpressNo()))items.add(detailBean);
        if(detailBean.getExpressNo()!=null){
            // The company name passed is the same fixed string for every order.
            mPresenter.queryLogistics(detailBean.getExpressNo(),"申通快递");
        }else{
            addEmptyPlaceholder(items);
        }
        super.setItems(items);
    }

    @Override
    public void showListAt(List list, int partId) {
        pageIndex = 2;
        //0表示物流详情列表
        if(partId==0&&list!=null){
            // With three steps, index 0 gets first and index 2 gets last; a single step gets both
            // flags. A null list, or any part id other than 0, leaves the list untouched.
            if(list.size() > 0){
                ((LogisticInfoBean)list.get(0)).setFirst(true);
                ((LogisticInfoBean)list.get(list.size() - 1)).setLast(true);
            }
            if(list.size()==0){
                // The placeholder is appended to the incoming list object itself before it is
                // handed on.
                addEmptyPlaceholder(list);
            }
            super.setItems(list);
        }
    }

    /**
     * Appends one EmptyDataBean with a fixed text and icon. showOrderDetail uses it when the
     * express number is null, and showListAt uses it when no tracking came back.
     */
    public static void addEmptyPlaceholder(List list) {
        EmptyDataBean empty = new EmptyDataBean();
        empty.content = "暂无物流记录";
        empty.imgResource = R.mipmap.icon_empty_list;
        list.add(empty);
    }

    /**
     * This and the callbacks below add no logic here; each forwards to ShopViews with this
     * activity.
     */
    @Override
    public void showList(List list) {
        ShopViews.showList(this,list);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        ShopViews.showUserInfo(this,bean);
    }

    @Override
    public void showStatusText(String text, int partId) {
        ShopViews.showStatusText(this,text,partId);
    }

    @Override
    public void onRefreshComplete() {
        ShopViews.showCompleted(this);
    }

    @Override
    public void showOrderInfo(OrderDetailData obj) {
        ShopViews.showOrderDetail(this,obj);
    }

    @Override
    public void showError() {
        ShopViews.showEmpty(this);
    }

    @Override
    public void showEmptyState() {
        ShopViews.showEmptyState(this);
    }

    @Override
    public void showToast2(String message) {
        ShopViews.showToast(this,message);
    }

    @Override
    public void showRetry() {
        ShopViews.onRefreshComplete(this);
    }

    @Override
    public void showNoData() {
        ShopViews.showSuccess(this);
    }

    @Override
    public void showMessage2(Object o, int i) {
        ShopViews.showMessage(this, o, i);
    }

    @Override
    public void showAuditPage(PageBean o) {
        ShopViews.showAuditPage(this,o);
    }

    @Override
    public void showToolNumber(ToolNumberBean bean) {
        ShopViews.showToolNumber(this,bean);
    }

    @Override
    public void showSuccess(Object item) {
        ShopViews.showFailure(this,item);
    }

    @Override
    public void showUploadResult(UploadImageBean bean, int partId) {
        ShopViews.showUploadResult(this,bean,partId);
    }
}
