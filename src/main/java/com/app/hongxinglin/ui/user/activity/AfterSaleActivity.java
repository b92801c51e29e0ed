/*
 * Shows a paged list of orders, each row drawn by AfterSaleType. The base list activity supplies
 * recyclerView, dataList and pageIndex. getAdapter wires these into an adapter, and getData asks
 * the presenter for the current page. setupActivityComponent has to inject mPresenter before
 * getData can run.
 */
package com.app.hongxinglin.ui.user.activity;
import com.app.hongxinglin.R;
import app.di.component.UserComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.component.DaggerUserComponent;

import app.contract.ShopView;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.OrderBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.adapter.AfterSaleType;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

public class AfterSaleActivity extends BaseAppListActivity<PersonPresenter> implements ShopView {
    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps each list item class to the item type that renders it; OrderBean is the only class
        // registered, so other item classes have no renderer here.
        Map map = new HashMap<>();
        map.put(OrderBean.class, new AfterSaleType(this));
        return CommonUtils2.setupAdapter(recyclerView,dataList,map,new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // Passes the fixed first argument 8 together with the current page index, so each call
        // asks for exactly one page.
        mPresenter.loadOrderList(8,pageIndex);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.title_after_sale));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserComponent.Builder builder = DaggerUserComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }
}
