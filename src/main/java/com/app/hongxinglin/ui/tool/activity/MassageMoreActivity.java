/*
 * Shows a list of MassageOptionsBean passed in the starting bundle under "data", without any
 * network load. initData marks loading as done and lists the options. setItems then turns off
 * pull-to-refresh and load-more, because the list arrives complete.
 */
package com.app.hongxinglin.ui.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.MassageOptionsBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.MassageMoreType;

import java.util.HashMap;
import java.util.List;

import app.di.component.FindComponent;
import app.di.component.ToolComponent;
import app.contract.FindView;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * @des  查看表征
 **/

public class MassageMoreActivity extends BaseAppListActivity<FindPresenter> implements FindView {

    public List<MassageOptionsBean> options;

    /**
     * Empty because all data comes from the intent.
     */
    @Override
    public void getData() {

    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            // A null bundle leaves options null, so the list stays empty.
            options = (List<MassageOptionsBean>) bundle.getSerializable("data");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Marks the loading layout as loaded at once, since nothing is fetched.
        binding.loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
        if (options != null) {
            setItems(options);
        }
    }

    @Override
    public void initView(View savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle("查看表征");
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        HashMap typeMap = new HashMap<>();
        // Row clicks do nothing.
        typeMap.put(MassageOptionsBean.class, new MassageMoreType(getActivity(), new ItemEventListener() {
            @Override
            public void onItemClick(int position) {

            }
        }));
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMassageMore(this);
    }

    @Override
    public void setItems(List list) {
        super.setItems(list);
        // Refresh and load-more are switched off after every setItems call, since there is no
        // further page to fetch.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }
}
