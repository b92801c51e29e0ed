/*
 * Shows acupoint videos and a detail list for one scheme, and chooses one of three presenter loads
 * from the launch intent's type extra. initData reads the extras, builds both adapters over a
 * shared item-type map, then starts the load. The presenter answers through showResult with a
 * WuXingDetailBean or through showListAt with a list of ThreeDetailBean, and these fill videoList
 * and detailList. Both answers ask the presenter to sign the first video, and tapping a video row
 * asks again for that row; each signed result reaches showVideoSign, which starts the player.
 * Full-screen callbacks from the player hide and restore the rest of the layout.
 */
package com.app.hongxinglin.ui.tool.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.databinding.ActivityWuxingDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.FindDetailBean;
import com.app.hongxinglin.ui.model.entity.ThreeDetailBean;
import com.app.hongxinglin.ui.model.entity.VideoBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.model.entity.WuXingDetailBean;
import com.app.hongxinglin.ui.model.entity.WuXingImageAllBean;
import com.app.hongxinglin.ui.model.entity.WuXingImgBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.DianXueListItemType;
import com.app.hongxinglin.ui.tool.adapter.FindDetailItemType;
import com.app.hongxinglin.ui.tool.adapter.WuXingImageType;
import com.app.hongxinglin.ui.tool.adapter.WuXingListItemType;
import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.FindComponent;
import app.di.component.ToolComponent;
import app.contract.FindView;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

public class WuXingDetailActivity extends BaseAppActivity<FindPresenter> implements FindView, HxlSuperPlayerViewCallback {
    public ActivityWuxingDetailBinding binding;
    /**
     * Raw list backing videoAdapter. It holds AcupointConfigListBean rows when showResult runs
     * with isHorizontal 0 and VideoBean rows otherwise, and each row is drawn by the item type
     * registered for its class.
     */
    public List videoList = new ArrayList();
    /**
     * Rows for the lower list: at most one WuXingImageAllBean picture section, followed by
     * FindDetailBean text sections.
     */
    public List detailList = new ArrayList();
    /**
     * Maps each row class to the item type that renders it; both adapters share this one map.
     */
    public HashMap itemTypeMap;
    public MultiTypeAdapter videoAdapter;
    public MultiTypeAdapter detailAdapter;

    public String studyCode;
    public String symptom;

    /**
     * Selects the loader in initData: 0 for the WuXing detail, 1 for the three-detail list and 2
     * for the five-element detail. Any other value starts no load.
     */
    public int type;
    public String schemeCode;
    /**
     * 0 gives a horizontal strip of the raw config rows; any other value gives a vertical list of
     * VideoBean rows.
     */
    public int isHorizontal;
    public String typeCode;
    public int source;

    public long fiveElementPulseId;
    /**
     * One list object is reused across loads, and each WuXingImageAllBean built here stores this
     * same reference in imgList, so clearing it also empties a section handed to the adapter
     * earlier.
     */
    public List<String> imageUrls = new ArrayList<>();


    /**
     * The cast throws ClassCastException for anything but a WuXingDetailBean. Rows are appended
     * without clearing either list first.
     */
    @Override
    public void showResult(Object result) {
        WuXingDetailBean item = (WuXingDetailBean) result;
        if (item.getAcupointConfigList() != null && item.getAcupointConfigList().size() > 0) {
            // Only the first config's video is signed now; the other rows are signed when tapped.
            mPresenter.loadVideoSign(item.getAcupointConfigList().get(0).getVideoUrl());

            // With isHorizontal 0 the config beans are added as they are and render through
            // WuXingListItemType. Otherwise each one is copied into a VideoBean for
            // DianXueListItemType.
            if (isHorizontal == 0) {
                videoList.addAll(item.getAcupointConfigList());
            } else {
                for (WuXingDetailBean.AcupointConfigListBean acupoint : item.getAcupointConfigList()) {
                    VideoBean videoBean = new VideoBean();
                    videoBean.setVideoUrl(acupoint.getVideoUrl());
                    videoBean.setAcupoint(acupoint.getAcupoint());
                    videoList.add(videoBean);
                }
            }
            videoAdapter.refreshData(videoList);

            imageUrls.clear();
            WuXingImageAllBean bean = new WuXingImageAllBean();
            bean.name = "穴位图";
            List<WuXingImgBean> imgBeans = new ArrayList<>();
            // Configs with an empty image URL are skipped. For example, three configs where one
            // imgUrl is empty give a section of two pictures, each named by its acupoint.
            for (WuXingDetailBean.AcupointConfigListBean na : item.getAcupointConfigList()) {
                if (!TextUtils.isEmpty(na.getImgUrl())) {
                    WuXingImgBean wuXingImgBean = new WuXingImgBean();
                    imageUrls.add(na.getImgUrl());
                    wuXingImgBean.imaUrl = na.getImgUrl();
                    wuXingImgBean.name = na.getAcupoint();
                    imgBeans.add(wuXingImgBean);
                }
            }
            // The picture section is added only when at least one URL was found.
            if (imageUrls.size() != 0) {
                bean.list = imgBeans;
                bean.imgList = imageUrls;
                detailList.add(bean);
            }
        }

        // Each text section is added only when its text is non-empty, and the proposal always
        // comes before the careful-matter note.
        if (!TextUtils.isEmpty(item.getProposal())) {
            FindDetailBean jianyi = new FindDetailBean();
            jianyi.setName("针灸建议");
            jianyi.setNameDesc(item.getProposal());
            detailList.add(jianyi);
        }

        if (!TextUtils.isEmpty(item.getCarefulMatter())) {
            FindDetailBean jianyi = new FindDetailBean();
            jianyi.setName("注意事项");
            jianyi.setNameDesc(item.getCarefulMatter());
            detailList.add(jianyi);
        }


        detailAdapter.refreshData(detailList);

    }

    /**
     * Makes the player visible, registers this activity for its full-screen callbacks, then plays
     * the signed file.
     */
    @Override
    public void showVideoSign(VideoPSignBean item) {
        binding.superPlayerBinding.playerView.setVisibility(View.VISIBLE);
        binding.superPlayerBinding.playerView.setPlayerViewCallback(this);
        SuperPlayerModel mSelectModel = new SuperPlayerModel();
        // getAppID returns a string, and Integer.parseInt throws NumberFormatException if it is
        // null or not a whole number.
        mSelectModel.appId = Integer.parseInt(item.getAppID());
        SuperPlayerVideoId videoId = new SuperPlayerVideoId();
        videoId.fileId = item.getFileID();
        videoId.pSign = item.getPsign();
        mSelectModel.videoId = videoId;
        binding.superPlayerBinding.playerView.playWithModel(mSelectModel);
    }

    /**
     * Rebuilds both lists from ThreeDetailBean entries. With a null or empty list, both lists are
     * cleared but neither adapter is refreshed.
     */
    @Override
    public void showListAt(List list, int position) {
        videoList.clear();
        detailList.clear();
        if (list != null && list.size() > 0) {
            List<WuXingImgBean> imgBeans = new ArrayList<>();
            imageUrls.clear();
            // Only the first entry's video is signed up front; the others are signed when their
            // row is tapped.
            mPresenter.loadVideoSign(((ThreeDetailBean) list.get(0)).getVideoUrl());
            for (ThreeDetailBean detail : (List<ThreeDetailBean>) list) {
                VideoBean videoBean = new VideoBean();
                videoBean.setVideoUrl(detail.getVideoUrl());
                videoBean.setAcupoint(detail.getAcupoint());
                videoList.add(videoBean);
                // Unlike showResult, every entry adds an image even when its URL is empty, so the
                // picture section has one entry per video row.
                imageUrls.add(detail.getAcupointImg());
                WuXingImgBean wuXingImgBean = new WuXingImgBean();
                wuXingImgBean.imaUrl = detail.getAcupointImg();
                wuXingImgBean.name = detail.getXueWeiName();
                imgBeans.add(wuXingImgBean);
            }
            videoAdapter.refreshData(videoList);

            WuXingImageAllBean bean = new WuXingImageAllBean();
            bean.name = "穴位图";
            bean.imgList = imageUrls;
            bean.list = imgBeans;
            detailList.add(bean);

            // The proposal and careful-matter text come only from the first entry; later entries
            // add just a video and an image.
            if (!TextUtils.isEmpty(((ThreeDetailBean) list.get(0)).getProposal())) {
                FindDetailBean jianyi = new FindDetailBean();
                jianyi.setName("针灸建议");
                jianyi.setNameDesc(((ThreeDetailBean) list.get(0)).getProposal());
                detailList.add(jianyi);
            }

            if (!TextUtils.isEmpty(((ThreeDetailBean) list.get(0)).getCarefulMatter())) {
                FindDetailBean jianyi = new FindDetailBean();
                jianyi.setName("注意事项");
                jianyi.setNameDesc(((ThreeDetailBean) list.get(0)).getCarefulMatter());
                detailList.add(jianyi);
            }

            detailAdapter.refreshData(detailList);
        }
    }

    /**
     * All extras are read before initItemTypesAndAdapters runs, because the layout it picks
     * depends on isHorizontal. Missing int and long extras default to 0, so type 0 is the fallback
     * load.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        studyCode = getIntent().getStringExtra("studyCode");
        fiveElementPulseId = getIntent().getLongExtra("fiveElementPulseId", 0);
        symptom = getIntent().getStringExtra("symptom");
        schemeCode = getIntent().getStringExtra("schemeCode");
        type = getIntent().getIntExtra("type", 0);
        isHorizontal = getIntent().getIntExtra("isHorizontal", 0);
        typeCode = getIntent().getStringExtra("typeCode");
        source = getIntent().getIntExtra("source", 0);

        setTitle(getIntent().getStringExtra("title"));


        initItemTypesAndAdapters();

        if (type == 0) {
            mPresenter.loadWuXingDetail(studyCode, symptom, schemeCode, typeCode, source);
        } else if (type == 1) {
            mPresenter.loadThreeDetails(studyCode, symptom, schemeCode);
        } else if (type == 2) {
            mPresenter.loadFiveElementDetail(studyCode, symptom, fiveElementPulseId);
        }
    }

    /**
     * Inflates the view binding and sets it as the content view, and initItemTypesAndAdapters
     * needs this binding. It returns 0 because the content view is already set here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityWuxingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        return 0;
    }

    /**
     * Registers one item type per row class, then wires both RecyclerViews through
     * CommonUtils2.setupAdapter with the shared map.
     */
    public final void initItemTypesAndAdapters() {
        itemTypeMap = new HashMap<>();
        // Tapping a video row asks the presenter to sign that row's URL, and the signed result
        // arrives later in showVideoSign. The refresh redraws the rows from the unchanged
        // videoList.
        itemTypeMap.put(VideoBean.class, new DianXueListItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object model, int type, int position) {
                VideoBean mode = (VideoBean) model;
                mPresenter.loadVideoSign(mode.getVideoUrl());
                videoAdapter.refreshData(videoList);
            }
        }));
        itemTypeMap.put(WuXingDetailBean.AcupointConfigListBean.class, new WuXingListItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object model, int type, int position) {
                WuXingDetailBean.AcupointConfigListBean mode = (WuXingDetailBean.AcupointConfigListBean) model;
                mPresenter.loadVideoSign(mode.getVideoUrl());
                videoAdapter.refreshData(videoList);
            }
        }));
        itemTypeMap.put(WuXingImageAllBean.class, new WuXingImageType(this));
        itemTypeMap.put(FindDetailBean.class, new FindDetailItemType(this));

        if (isHorizontal == 0) {
            videoAdapter = CommonUtils2.setupAdapter(binding.recyclerView, videoList, itemTypeMap, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            videoAdapter = CommonUtils2.setupAdapter(binding.recyclerView, videoList, itemTypeMap, new LinearLayoutManager(this));
        }
        detailAdapter = CommonUtils2.setupAdapter(binding.detailRecyclerView, detailList, itemTypeMap, new LinearLayoutManager(this));
    }

    /**
     * When the player's onBackPress returns false, the press is consumed and the activity stays
     * open; otherwise normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        HxlSuperPlayerView superPlayerView = binding.superPlayerBinding.playerView;
        if (superPlayerView != null) {
            if (!superPlayerView.onBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * The coordinator layout is hidden for full-screen play and shown again in
     * onStopFullScreenPlay.
     */
    @Override
    public void onStartFullScreenPlay() {
        binding.coordinatorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        binding.coordinatorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the FindComponent from the app component with this activity as its module, then
     * injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectWuXingDetail(this);
    }

}
