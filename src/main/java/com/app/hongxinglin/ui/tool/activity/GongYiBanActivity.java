/*
 * Shows a vertical list of items that the presenter loads for one toolCode, and opens
 * WuXingDetailActivity when an item is tapped. initIntentData stores title and toolCode from the
 * launching intent, and then initView and getData use them, so both depend on it having run first.
 * getData asks mPresenter.loadGongYi for the rows, and the list adapter draws GongYiBean entries
 * through GongYiType. Every FindView callback hands its result to MassageViewHelper together with
 * this activity.
 */
package com.app.hongxinglin.ui.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.GongYiBean;
import com.app.hongxinglin.ui.model.entity.GongYiTypesBean;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.GongYiType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;
import app.di.component.FindComponent;
import app.di.component.ToolComponent;
import app.callback.ItemEventListener;
import app.contract.FindView;
import app.contract.MassageViewHelper;
import com.jess.arms.di.component.AppComponent;

public class GongYiBanActivity extends BaseAppListActivity<FindPresenter> implements FindView {

    public String title;
    public String toolCode;

    @Override
    public MultiTypeAdapter getAdapter() {
        // Each key is a bean class and each value is the item type that draws it; only GongYiBean
        // rows are registered here, so only they get a layout and a click listener.
        Map typeList = new HashMap<>();
        typeList.put(GongYiBean.class, new GongYiType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object baseData, int toolPosition, int itemPosition) {
                // The tapped item is read as a GongYiTypesBean, and its study code, type code and
                // name become the detail screen's extras, with the name used as its title.
                GongYiTypesBean bean = (GongYiTypesBean) baseData;
                BaseAppActivity activity = GongYiBanActivity.this;
                activity.getActivity();
                Intent intent = new Intent(activity, WuXingDetailActivity.class);
                intent.putExtra("studyCode", bean.getStudyCode());
                intent.putExtra("typeCode", bean.getTypeCode());
                intent.putExtra("title", bean.getTypeName());
                intent.putExtra("source", 1);
                GongYiBanActivity.this.startActivity(intent);
            }
        }));

        // The adapter is bound to the inherited recyclerView and the shared dataList, so the base
        // list class fills dataList and the rows appear through this adapter.
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeList, new LinearLayoutManager(this));
    }


    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // title and toolCode are read from the intent only when it carries extras. Otherwise they
        // keep their current values, null on a fresh instance.
        if (bundle != null) {
            title = getIntent().getStringExtra("title");
            toolCode = getIntent().getStringExtra("toolCode");
        }
    }

    @Override
    public void getData() {
        mPresenter.loadGongYi(toolCode);
    }

    @Override
    public void initView(View view) {
        // The title is applied before the base view setup runs; it is null if the intent carried
        // no extras.
        setTitle(title);
        super.initView(view);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder comes from FindComponent but is typed as the ToolComponent builder;
        // injectGongYiBan injects this activity, with the activity itself passed as the module.
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectGongYiBan(this);
    }

    /**
     * This method and the FindView callbacks after it do no work of their own; each forwards to
     * the matching MassageViewHelper method, which decides what is shown.
     */
    @Override
    public void showMeridians(List list) {
        MassageViewHelper.showFindItems(this, list);
    }

    @Override
    public void showRefreshXue(RefreshXueBean result) {
        MassageViewHelper.showRefreshXue(this, result);
    }

    @Override
    public void showTwoLists(List list1, List list2) {
        MassageViewHelper.showTwoLists(this, list1, list2);
    }

    @Override
    public void showResult(Object result) {
        MassageViewHelper.showData(this, result);
    }

    @Override
    public void showVideoSign(VideoPSignBean result) {
        MassageViewHelper.showVideoSign(this, result);
    }

    @Override
    public void showListAt(List list, int index) {
        MassageViewHelper.showListAt(this, list, index);
    }

    @Override
    public void showPatients(List result) {
        MassageViewHelper.showItems(this, result);
    }

    @Override
    public void showMassageDetail(MassageDetailBean result) {
        MassageViewHelper.showMassageDetail(this, result);
    }

    @Override
    public void showMeridian(MeridianBean result) {
        MassageViewHelper.showMeridian(this, result);
    }
}
