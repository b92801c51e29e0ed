/*
 * Shows one muscle record that arrives in the intent: three text fields plus a list of its images.
 * Tapping an image opens a full-screen browser at that image. initIntentData reads the bean,
 * initView(Bundle) inflates the layout, initView(View) sets the title, and initData fills the
 * texts and then calls getData. getData splits the bean's comma-separated image string into list
 * rows. No presenter request is made, so every value shown comes from the intent.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.databinding.ActivityAnatomyDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.AnatomyMuscleBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.AnotomyImageItemType;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


import app.callback.ItemEventListener;
import app.contract.FindView;
import app.common.CommonUtils2;

public class AnatomyDetailActivity extends BaseAppListActivity<FindPresenter> implements FindView {
    public ActivityAnatomyDetailBinding binding;

    public AnatomyMuscleBean muscleBean;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            // The bean is read from the intent's extras; without them it stays null.
            muscleBean = (AnatomyMuscleBean) bundle.getSerializable("detail");
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map typeMap = new HashMap<>();
        // Rows are keyed by String, so each image address from the split is one row.
        typeMap.put(String.class, new AnotomyImageItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                // The browser gets the whole list and the tapped index, so it opens at that image
                // and can page through the rest.
                ImageBrowser imageBrowser = new ImageBrowser(getActivity());
                imageBrowser.setImageList(dataList, position);
                imageBrowser.show();
            }
        }));
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        if (muscleBean != null) {
            // For example, "a.jpg,b.jpg" gives two rows. An empty string still gives one row
            // holding "", because String.split returns a one-element array for it.
            setItems(Arrays.asList(muscleBean.getMuscleImg().split(",")));
        }
    }

    @Override
    public void preInit() {
        super.preInit();
        // Set after super.preInit so these values override whatever the base class set.
        showEmpty = false;
        showNoMore = false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // muscleBean must be set by this point. Unlike getData and initView(View), this code reads
        // it without a null check, so a missing bean throws NullPointerException here.
        binding.positionText.setText(muscleBean.getPositionDescs());
        binding.effectText.setText(muscleBean.getEffect());
        binding.problemText.setText(muscleBean.getProblem());
        // getData is called directly once the texts are filled, so the image list loads right
        // away.
        getData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityAnatomyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        FindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectAnatomyDetail(this);
    }

    @Override
    public void initView(View view) {
        // Assigned before super.initView(view) so the base class sees the binding's list.
        recyclerView = binding.recyclerView;
        super.initView(view);
        if (muscleBean != null) {
            setTitle(muscleBean.getMuscleName());
        }
    }
}
