/*
 * Lists anatomy entries as a refreshable list and adds two tap targets: one opens a share dialog
 * for the current tool, the other opens the anatomy search screen. The base list activity drives
 * the flow: initView(Bundle) inflates the binding, initView(View) gives the binding's list,
 * refresh and loading views to the base class, getAdapter builds the row adapter, and getData asks
 * the presenter for the data. toolCode comes from the intent and is used only in the share link.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityAnotomyBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.model.entity.AnatomyBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.AnatomyType;

import java.util.HashMap;
import java.util.Map;

import app.core.ServerConfig;

import app.contract.FindView;
import app.common.CommonUtils2;

public class AnatomyActivity extends BaseAppListActivity<FindPresenter> implements FindView {
    public String toolCode;
    public ActivityAnotomyBinding binding;

    @Override
    public MultiTypeAdapter getAdapter() {
        // The raw map links an item's class to the row type that draws it. AnatomyBean items use
        // AnatomyType, and no other class has an entry here.
        Map typeMap = new HashMap<>();
        typeMap.put(AnatomyBean.class, new AnatomyType(this));
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // The presenter is asked for the anatomy list with an empty string as its argument.
        mPresenter.loadAnatomy("");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before super.initData so the field is already set when the base class runs its own
        // setup.
        toolCode = getIntent().getStringExtra("toolCode");
        super.initData(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The binding must exist before initView(View), which reads its views.
        binding = ActivityAnotomyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightTv_2:
                ShareDialog shareDialog = new ShareDialog(getActivity());
                shareDialog.setShareTitle(getString(R.string.anotomy_title));
                // The share link joins the server base URL, a fixed path and toolCode as the query
                // value.
                shareDialog.setUrl(ServerConfig.getServerUrl() + "/discovers/muscel?studyCode=" + toolCode);
                shareDialog.setIconRes(R.drawable.ic_pic2);
                shareDialog.setDesc(getString(R.string.anotomy_desc));
                shareDialog.show();
                break;
            case R.id.detail_layout:
                // Opens the search screen with no extras.
                com.jess.arms.utils.ArmsUtils.startActivity(SearchAnatomyActivity.class);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        FindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectAnatomy(this);
    }

    @Override
    public void initView(View view) {
        // These three fields are set before super.initView(view) so they already hold the
        // binding's views when the base class runs.
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        loadingLayout = binding.loadingLayout;
        setTitle(getString(R.string.anotomy_title));
        super.initView(view);
        binding.header.rightTv.setVisibility(View.VISIBLE);
        binding.header.rightTv.setOnClickListener(this);
        binding.detailLayout.setOnClickListener(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The null check covers hideLoading running before refreshLayout is assigned. When the
        // layout exists, load-more is switched off after each load, so the list never asks for
        // another page.
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }
    }
}
