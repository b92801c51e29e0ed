/*
 * Shows a topic detail page with HTML notes, a horizontal row of two video entries and an embedded
 * video player. initData calls getData, which asks the presenter for the detail. The presenter
 * answers in showResult, which fills the notes, builds the two entries and asks for the teaching
 * video's signature. Each signature arrives in showVideoSign, which turns it into a
 * SuperPlayerModel and starts playback. Tapping the entry with no URL fetches the operation video
 * list, and showListAt then requests the first video's signature. The full-screen callbacks and
 * the back handler keep the page layout and the player in step.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.ToolComponent;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ActivityZhuantiDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.OperationVadioBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.model.entity.WuXingDetailBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.WuXingListItemType;
import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;

import app.di.component.FindComponent;
import app.callback.ItemEventListener;
import app.contract.FindView;

/**
 * description: 专题详情
 */
public class ZhuanTiDetailActivity extends BaseAppListActivity<FindPresenter> implements FindView, HxlSuperPlayerViewCallback {
    public ActivityZhuantiDetailBinding binding;
    /**
     * Set in showResult; the operation-video branch of the item click reads its id.
     */
    public WuXingDetailBean detailBean;
    public String studyCode;
    public String symptom;
    public String title;

    @Override
    public MultiTypeAdapter getAdapter() {
        Map map = new HashMap<>();
        // Maps the entry class to its item type, so the adapter uses WuXingListItemType to draw
        // every AcupointConfigListBean.
        map.put(WuXingDetailBean.AcupointConfigListBean.class, new WuXingListItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object item, int position, int position2) {
                WuXingDetailBean.AcupointConfigListBean bean = (WuXingDetailBean.AcupointConfigListBean) item;
                // An entry with a URL asks for a signature at once and plays through
                // showVideoSign. An entry without one asks for the operation video list, whose
                // result comes back later in showListAt.
                if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                    mPresenter.loadVideoSign(bean.getVideoUrl());
                    adapter.refreshData(dataList);
                } else {
                    mPresenter.loadOperationVideos(detailBean.getId());
                    adapter.refreshData(dataList);
                }

            }
        }));
        // The horizontal LinearLayoutManager lays the two entries side by side instead of in a
        // column.
        return CommonUtils2.setupAdapter(binding.recyclerView, dataList, map, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }


    @Override
    public void showResult(Object datum) {
        detailBean = (WuXingDetailBean) datum;
        // The notes text is replaced only when the detail carries careful-matter HTML; otherwise
        // the layout's own text stays.
        if (detailBean.getCarefulMatter() != null) {
            binding.detailText.setText(Html.fromHtml(detailBean.getCarefulMatter()));
        }
        // Builds two fixed entries. Index 0 holds the detail's video URL; index 1 has no URL, so
        // tapping it always goes through loadOperationVideos. Index 0 takes that path too if the
        // detail's URL is empty.
        List<WuXingDetailBean.AcupointConfigListBean> listBeans = new ArrayList<>();
        WuXingDetailBean.AcupointConfigListBean listBean = new WuXingDetailBean.AcupointConfigListBean();
        listBean.setAcupoint("教学视频");
        listBean.setVideoUrl(detailBean.getVideoUrl());
        WuXingDetailBean.AcupointConfigListBean listBean2 = new WuXingDetailBean.AcupointConfigListBean();
        listBean2.setAcupoint("操作视频");
        listBeans.add(listBean);
        listBeans.add(listBean2);
        // The teaching video starts loading as soon as the detail arrives, without waiting for a
        // tap.
        mPresenter.loadVideoSign(detailBean.getVideoUrl());
        setItems(listBeans);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        // The player is made visible and given this activity as its callback before it plays, so
        // the full-screen calls reach this page.
        binding.superPlayerBinding.playerView.setVisibility(View.VISIBLE);
        binding.superPlayerBinding.playerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // Integer.parseInt throws NumberFormatException if the returned app ID is null or is not a
        // decimal integer.
        model.appId = Integer.parseInt(bean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        // The file ID and pSign from the signature response, together with appId, make up the
        // model that playWithModel plays.
        model.videoId.fileId = bean.getFileID();
        model.videoId.pSign = bean.getPsign();
        binding.superPlayerBinding.playerView.playWithModel(model);
    }

    @Override
    public void showListAt(List datas, int position) {//播放第一个操作视频
        // Acts only for position 1 with a non-empty list. Element 0 is cast to OperationVadioBean,
        // and its URL is sent for a signature. Other positions and empty or null lists are
        // ignored.
        if (position == 1 && datas != null && datas.size() > 0) {
            OperationVadioBean bean = (OperationVadioBean) datas.get(0);
            mPresenter.loadVideoSign(bean.getVedioUrl());
        }
    }

    @Override
    public void initIntentData(Bundle savedBundle) {
        super.initIntentData(savedBundle);
        if (savedBundle != null) {
            studyCode = this.getIntent().getStringExtra("studyCode");
            symptom = this.getIntent().getStringExtra("symptom");
            title = this.getIntent().getStringExtra("title");
        }
    }

    @Override
    public void getData() {
        // Empty strings and 0 fill the remaining query parameters; only studyCode and symptom come
        // from the intent.
        mPresenter.loadWuXingDetail(studyCode, symptom, "", "", 0);
    }

    @Override
    public void preInit() {
        super.preInit();
        // Turns off the base list's loading, empty and no-more flags, because this page shows a
        // fixed pair of entries.
        loadingEnabled = false;
        showEmpty = false;
        showNoMore = false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The fetch starts only after the base initialisation has run.
        this.getData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is inflated through view binding and set here, and 0 is returned in place of
        // a layout resource ID.
        binding = ActivityZhuantiDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onBackPressed() {
        HxlSuperPlayerView playerView = binding.superPlayerBinding.playerView;
        // When the player's onBackPress returns false, the press is consumed and the activity
        // stays open; otherwise normal back handling finishes the page.
        if (playerView != null && !playerView.onBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStartFullScreenPlay() {
        // Hides the rest of the page while the player fills the screen; onStopFullScreenPlay shows
        // it again.
        binding.coordinatorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        binding.coordinatorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder comes from FindComponent but is typed as ToolComponent's builder.
        // module(this) supplies this activity as the view, and the build step injects the
        // presenter.
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectZhuanTiDetail(this);
    }

    @Override
    public void initView(View view) {
        // recyclerView must be assigned before super.initView so the base list setup finds the
        // bound view.
        recyclerView = binding.recyclerView;
        super.initView(view);
        setTitle(title);
    }
}
