/*
 * Builds a video list for a tool code and plays a chosen entry in an embedded player. initData
 * asks the presenter for WuXingBean entries. showListAt turns each entry into a VideoBean row,
 * requests a playback signature for it and fills the list. showVideoSign then builds a player
 * model from the signature and starts playback. Tapping a row requests a new signature for that
 * row's video key. Full-screen callbacks hide and restore the list, and back presses go to the
 * player first. getData is empty, so a base-class call to it loads nothing.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityDianxueDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.VideoBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.DianXueListItemType;
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.callback.ItemEventListener;
import app.contract.FindView;
import app.common.CommonUtils2;
import app.common.ListUtils;

public class DianXueDetailActivity extends BaseAppListActivity<FindPresenter> implements FindView, HxlSuperPlayerViewCallback {
    public HashMap itemTypeMap;
    public String toolCode;
    public ActivityDianxueDetailBinding binding;

    @Override
    public MultiTypeAdapter getAdapter() {
        // The type map is rebuilt on each getAdapter call and maps VideoBean to the row type.
        itemTypeMap = new HashMap<>();
        itemTypeMap.put(VideoBean.class, new DianXueListItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object item, int position, int viewId) {
                VideoBean innerItem = (VideoBean) item;
                // getVideoUrl holds the meridianDescs value copied in showListAt, and it is used
                // as the key for the signature request.
                mPresenter.loadVideoSign(innerItem.getVideoUrl());
                adapter.refreshData(dataList);
            }
        }));
        // Uses binding.recyclerView directly instead of the recyclerView field.
        return CommonUtils2.setupAdapter(binding.recyclerView, dataList, itemTypeMap, new LinearLayoutManager(this));
    }

    @Override
    public void showVideoSign(VideoPSignBean signBean) {
        // The player becomes visible only once a signature arrives. Registering this activity as
        // the callback lets the full-screen events below reach it.
        binding.superPlayer.playerView.setVisibility(View.VISIBLE);
        binding.superPlayer.playerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // Integer.parseInt turns an app id string such as "123" into 123 and throws
        // NumberFormatException for non-numeric text.
        model.appId = Integer.parseInt(signBean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = signBean.getFileID();
        model.videoId.pSign = signBean.getPsign();
        // Each call replaces the model being played.
        binding.superPlayer.playerView.playWithModel(model);
    }

    @Override
    public void showListAt(List items, int position) {
        // Returns before any rows change when ListUtils reports the list empty.
        if (ListUtils.isEmpty(items)) return;
        List<VideoBean> beans = new ArrayList<>();
        for (Object item : items) {
            VideoBean videoBean = new VideoBean();
            // Every item is cast to WuXingBean, so any other type throws ClassCastException.
            WuXingBean wuXingBean = (WuXingBean) item;
            videoBean.setAcupoint(wuXingBean.getTypeExplain());
            videoBean.setVideoUrl(wuXingBean.getMeridianDescs());
            // One signature request goes out per item. With three items, three requests are made,
            // and each reply handled by showVideoSign restarts playback with that reply's model.
            mPresenter.loadVideoSign(wuXingBean.getMeridianDescs());
            beans.add(videoBean);
            // The text is overwritten on every pass, so it ends with the last item's symptom,
            // parsed as HTML.
            binding.emptyTv.setText(Html.fromHtml(wuXingBean.getSymptom()));
        }
        // Rows are set once, after the whole list has been converted.
        setItems(beans);
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            // toolCode is set only when the intent carries extras. Without them it stays null, and
            // that null is sent to getToolDetail.
            toolCode = getIntent().getStringExtra("toolCode");
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void preInit() {
        super.preInit();
        showEmpty = false;
        showNoMore = false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The list request is made only after super.initData has finished.
        mPresenter.loadWuXingList(toolCode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityDianxueDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onBackPressed() {
        // If the player's onBackPress returns false, the press is consumed and the activity stays
        // open. Otherwise the normal back handling runs.
        if (binding.superPlayer.playerView != null && !binding.superPlayer.playerView.onBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStartFullScreenPlay() {
        // The list is hidden during full-screen play and shown again when it stops.
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        FindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectDianXueDetail(this);
    }

    @Override
    public void initView(View view) {
        // Assigned before super.initView(view) so the base class uses the binding's list.
        recyclerView = binding.recyclerView;
        super.initView(view);
        setTitle(getString(R.string.du_muscle));
    }
}
