/*
 * Shop home page: a single list with the shop header followed by the shop's class groups. Loading
 * runs in two steps: getData asks for the shop detail, and showResult stores it and asks for the
 * classes. showTeacherList then rebuilds items from the stored detail plus every class group that
 * has courses, and refreshes the adapter. Pull-to-refresh and app events with code 100 or 10 start
 * again from getData; loading status and errors go to loadingFrame.
 */
package com.app.hongxinglin.ui.curriculum.activity;
import app.di.component.DaggerShopComponent;
import app.di.component.ShopComponent;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.curriculum.adapter.ShopClassType;
import com.app.hongxinglin.ui.curriculum.adapter.ShopHeaderItemType;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.EmptyDataBean;
import com.app.hongxinglin.ui.model.entity.ShopClassBean;
import com.app.hongxinglin.ui.model.entity.ShopDetailBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.app.hongxinglin.ui.presenter.TeacherPresenter;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;



import app.event.AppEvent;
import app.event.AppEventBus;
import app.curriculum.nav.TeacherView;
import app.common.CommonUtils2;
import app.common.ToastUtils2;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 商铺首页
 */
public class ShopHomeActivity extends BaseActivity<TeacherPresenter> implements TeacherView, LodingFrameLayout.OnLoadNetListener {
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.loading_frame)
    public LodingFrameLayout loadingFrame;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Read from the launching intent; 0 when the extra is missing.
     */
    public int shopId;
    /**
     * Handed to the adapter in initRecyclerView and rebuilt in place by showTeacherList before
     * each refreshData.
     */
    public List items = new ArrayList();
    /**
     * Kept across calls so every rebuild of items starts with the header.
     */
    public ShopDetailBean shopDetail;
    public MultiTypeAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺主页");
        shopId = getIntent().getIntExtra("shopId", 0);

        initRecyclerView();
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();

        AppEventBus.getEventLiveData().observe(this, this::onRefreshEvent);

    }

    private void onRefreshEvent(AppEvent appEvent) {
        if (appEvent.code == 100 || appEvent.code == 10) {
            getData();
        }
    }

    public final void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        // Only pull-to-refresh is enabled; the list is not paged.
        swipeRefreshLayout.setEnableLoadMore(false);

        Map map = new HashMap();
        // Row types are chosen by the item's class: ShopDetailBean is the header and ShopClassBean
        // a class group.
        map.put(ShopDetailBean.class, new ShopHeaderItemType(getActivity()));
        map.put(ShopClassBean.class, new ShopClassType(getActivity()));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        adapter = CommonUtils2.setupAdapter(recyclerView, items, map, layoutManager);
    }

    @Override
    public void getData() {
        // Skipped while mPresenter has not been injected.
        if (mPresenter != null) {
            mPresenter.loadShopDetail(shopId);
        }
    }

    @Override
    public void showTeacherList(List data, int page) {
        items.clear();
        if (shopDetail != null) {
            items.add(shopDetail);
        }

        // Page 0 with data only triggers another class request; page 1 carries the ShopClassBean
        // groups.
        if (page == 0) {
            if (data != null && data.size() > 0) {
                mPresenter.loadShopClasses(shopId);
            }
        } else if (page == 1) {
            if (data != null && data.size() > 0) {
                for (Object obj : data) {
                    ShopClassBean bean = (ShopClassBean) obj;
                    // Groups with no courses are dropped. Example: with the detail stored and
                    // groups A (3 courses) and B (0), items become [detail, A].
                    if (bean.getCurriculumInfos() != null && bean.getCurriculumInfos().size() > 0) {
                        items.add(obj);
                    }
                }
            }
        }

        if (items.size() == 0) {//设置空页面
            EmptyDataBean bean = new EmptyDataBean();
            items.add(bean);
        }

        adapter.refreshData(items);
    }

    @Override
    public void showResult(Object data) {
        // The detail has to arrive before the classes so that the next rebuild puts it at the top.
        shopDetail = (ShopDetailBean) data;
        mPresenter.loadShopClasses(shopId);
    }

    @Override
    public void showTeacherDetail(TeacherBean data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(this, message);

    }

    @Override
    public void showLoading2(LoadingMenu status) {
        loadingFrame.setmCurrentStatus(status);
    }

    @Override
    public void onError(Throwable error) {
        loadingFrame.setError(error);
    }

    @Override
    public void setViewVisible(boolean visible) {
        swipeRefreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_home;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent model) {
        ShopComponent.Builder builder = DaggerShopComponent.builder();
        builder.setAppComponent(model);
        builder.setModule(this);
        ShopComponent appComponent = builder.build();
        appComponent.injectShopHome(this);
    }


    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        // Also ends the pull-to-refresh animation started by the refresh listener.
        swipeRefreshLayout.finishRefresh();

    }

    /**
     * Gives the item types this activity as an Activity.
     */
    public Activity getActivity() {
        return this;
    }

}
