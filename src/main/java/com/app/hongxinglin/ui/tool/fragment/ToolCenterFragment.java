/*
 * A two-column grid of FindBean tool entries loaded from FindPresenter.loadFinds, with no paging.
 * The list reloads whenever an app event with a matching code arrives and each time the fragment
 * is shown again. Showing it again also sets the status bar back to white and reports a track
 * point.
 */
package com.app.hongxinglin.ui.tool.fragment;
import app.di.component.ToolComponent;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.model.entity.FindBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.ToolItemType;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.LodingFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.di.component.FindComponent;
import app.event.AppEvent;
import app.event.AppEventBus;
import app.contract.FindView;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;

public class ToolCenterFragment extends BaseAppListFragment<FindPresenter>
        implements FindView, LodingFrameLayout.OnLoadNetListener {

    private void onAppEvent(AppEvent event) {
        // Only event codes 100 and 10 trigger a reload.
        if (event.code == 100
                || event.code == 10) {
            getData(); // 刷新数据
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectToolCenter(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map items = new HashMap<>();
        // The row type receives the presenter so that rows can make their own calls on it.
        items.put(FindBean.class, new ToolItemType(mContext, mPresenter));
        // The 2 in GridLayoutManager must match the span count given to GridSpaceItemDecoration in
        // initView.
        return CommonUtils2.setupAdapter(recyclerView, dataList, items,
                new GridLayoutManager(mContext, 2));
    }

    @Override
    public void getData() {
        // Loads the whole list in one call, with no page index.
        mPresenter.loadFinds();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Observing with this fragment as lifecycle owner delivers events only while it is started
        // and drops the observer when it is destroyed.
        AppEventBus.getLiveData().observe(this, event -> onAppEvent(event));
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        StatusBarUtils.setStatusBarColor(getActivity(), Color.WHITE);

        // The grid gets 15dp of padding on every side and 10dp gaps between cells, so the two
        // columns are split evenly inside the padding.
        int left = DensityUtil.dpToPx(15);
        int offset = DensityUtil.dpToPx(10);
        recyclerView.setPadding(left, left, left, left);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, offset, offset));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment does nothing; only showing it triggers these steps.
        if (!hidden) {
            // Hidden and shown fragments do not redo initView. The white status bar is set again
            // here, point 1 is reported, and the data reloads.
            StatusBarUtils.setStatusBarColor(getActivity(), Color.WHITE);
            mPresenter.trackPoint(1);
            getData();
        }
    }

    @Override
    public void setItems(List pages) {
        super.setItems(pages);
        // loadFinds has no page parameter, so load-more is switched off after every fill to stop
        // the base list asking for a next page.
        binding.refreshLayout.setEnableLoadMore(false);
    }
}
