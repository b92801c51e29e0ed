/*
 * Shows a detail screen: the intent extras decide which presenter call fills it, and two
 * RecyclerView adapters share one class-to-item-type map. The presenter answers through
 * showResult, which sets the header texts, fills the video row and the detail sections, and asks
 * for a play signature for the first video. showVideoSign turns that signature into a player model
 * and starts playback. Tapping textView4 asks for a refresh whose result, in showRefreshXue,
 * updates two more headers and plays another video. Full-screen callbacks hide or show the rest of
 * the layout, and back presses go to the player first.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityZhuanyeDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.FindDetailBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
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
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.contract.FindView;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

public class ZhuanYeDetailActivity extends BaseAppActivity<FindPresenter> implements FindView, HxlSuperPlayerViewCallback {

    public ActivityZhuanyeDetailBinding binding;
    /**
     * Holds AcupointConfigListBean items when isHorizontal is 0 and VideoBean items otherwise; the
     * adapter picks each row's view type by the item's class.
     */
    public List<Object> videoList = new ArrayList<>();

    /**
     * Filled by showResult in a fixed order: the optional image section, then up to three text
     * sections.
     */
    public List<Object> detailList = new ArrayList<>();

    public HashMap itemTypeMap;//存放对应类型的Model和ViewHolder的Map

    public MultiTypeAdapter videoAdapter;

    public MultiTypeAdapter detailAdapter;

    /**
     * Passed unchanged to the presenter's detail calls.
     */
    public String studyCode,symptom,schemeCode,typeCode;

    /**
     * type chooses the load call; isHorizontal chooses both the list orientation and which item
     * class videoList holds.
     */
    public int type,source,isHorizontal;
    /**
     * Rebuilt on each showResult and handed to the image section by reference, so clearing it also
     * empties a section already shown.
     */
    public List<String> imgUrlList = new ArrayList<>();

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Values come from the intent's extras; with none the fields stay null and type
        // stays 0, so initData takes the getDetail path.
        if (bundle != null) {
            studyCode = bundle.getString("studyCode");
            symptom = bundle.getString("symptom");
            schemeCode = bundle.getString("schemeCode");
            type = bundle.getInt("type",0);
            source = bundle.getInt("source",0);
            isHorizontal = bundle.getInt("isHorizontal",0);
            typeCode = bundle.getString("typeCode");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityZhuanyeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view comes from the view binding here, not from a layout resource id.
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectZhuanYeDetail(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The title is read from the intent directly, not from the bundle handed to
        // initIntentData.
        setTitle(getIntent().getStringExtra("title"));
        // The activity is the click listener, and onClick sends this view to loadRefreshXue.
        binding.textView4.setOnClickListener(this);
        // Adapters must exist before the presenter is asked for data, because the result callbacks
        // call refreshData on them.
        initAdapters();
        // A type other than 0 or 1 requests nothing, so the screen stays empty.
        if (type == 0){
            mPresenter.loadWuXingDetail(studyCode,symptom,schemeCode,typeCode,source);
        }else if (type == 1){
            mPresenter.loadThreeDetails(studyCode,symptom,schemeCode);
        }
    }

    public final void initAdapters(){
        itemTypeMap = new HashMap();
        // Clicking a row requests a new play signature for that row's video; refreshData with the
        // unchanged list only redraws the rows.
        itemTypeMap.put(VideoBean.class,new DianXueListItemType(ZhuanYeDetailActivity.this, new ItemEventListener() {
            @Override
            public void onItemClick(Object item, int position, int id) {
                VideoBean bean = (VideoBean) item;
                mPresenter.loadVideoSign(bean.getVideoUrl());
                videoAdapter.refreshData(videoList);
            }
        }));
        itemTypeMap.put(WuXingDetailBean.AcupointConfigListBean.class,new WuXingListItemType(ZhuanYeDetailActivity.this, new ItemEventListener() {
            @Override
            public void onItemClick(Object item, int position, int id) {
                WuXingDetailBean.AcupointConfigListBean bean = (WuXingDetailBean.AcupointConfigListBean) item;
                mPresenter.loadVideoSign(bean.getVideoUrl());
                videoAdapter.refreshData(videoList);
            }
        }));
        itemTypeMap.put(WuXingImageAllBean.class,new WuXingImageType(ZhuanYeDetailActivity.this));
        itemTypeMap.put(FindDetailBean.class,new FindDetailItemType(ZhuanYeDetailActivity.this));

        // This layout choice must match showResult: 0 gives a horizontal row of raw config
        // entries, and any other value gives a vertical list of VideoBean items.
        if (isHorizontal == 0){
            videoAdapter = CommonUtils2.setupAdapter(binding.recyclerView,videoList,itemTypeMap,new LinearLayoutManager(ZhuanYeDetailActivity.this,LinearLayoutManager.HORIZONTAL, false));
        }else{
            videoAdapter = CommonUtils2.setupAdapter(binding.recyclerView,videoList,itemTypeMap,new LinearLayoutManager(ZhuanYeDetailActivity.this));
        }

        // The detail list shares the same type map; its rows are WuXingImageAllBean and
        // FindDetailBean items.
        detailAdapter = CommonUtils2.setupAdapter(binding.detailRecyclerView,detailList,itemTypeMap,new LinearLayoutManager(ZhuanYeDetailActivity.this));
    }

    @Override
    public void showResult(Object result) {
        WuXingDetailBean bean = (WuXingDetailBean) result;
        if (bean != null){
            binding.detailTitle1.setText(bean.getCurrLunarData());
            binding.textView5.setText(bean.getOpenAcupointTime());
            binding.textView6.setText(bean.getOpenAcupoint());
        }
        // With a null or empty list, no video is played and no image section is added; only the
        // text sections can appear.
        List<WuXingDetailBean.AcupointConfigListBean> list = bean.getAcupointConfigList();
        if (list != null && list.size() > 0){
            //播放第一条视频
            mPresenter.loadVideoSign(list.get(0).getVideoUrl());
            if (isHorizontal == 0){
                // Entries are appended to whatever videoList already holds.
                videoList.addAll(list);
            }else{
                // Each entry becomes a VideoBean that carries only the video URL and acupoint
                // name, so DianXueListItemType renders it.
                for (WuXingDetailBean.AcupointConfigListBean re:list) {
                    VideoBean videoBean = new VideoBean();
                    videoBean.setVideoUrl(re.getVideoUrl());
                    videoBean.setAcupoint(re.getAcupoint());
                    videoList.add(videoBean);
                }
            }
            videoAdapter.refreshData(videoList);

            imgUrlList.clear();
            WuXingImageAllBean wuXingImageAllBean = new WuXingImageAllBean();
            wuXingImageAllBean.name = "穴位图";
            List<WuXingImgBean> beans = new ArrayList<>();
            // Only entries with a non-empty image URL count; for example, three entries where one
            // has a blank imgUrl give two images, each labelled with its acupoint.
            for (WuXingDetailBean.AcupointConfigListBean re:list) {
                if (!TextUtils.isEmpty(re.getImgUrl())){
                    WuXingImgBean wuXingImgBean1 = new WuXingImgBean();
                    imgUrlList.add(re.getImgUrl());
                    wuXingImgBean1.imaUrl = re.getImgUrl();
                    wuXingImgBean1.name = re.getAcupoint();
                    beans.add(wuXingImgBean1);
                }
            }
            // imgUrlList and beans grow together, so this size check covers both; with no images,
            // no image section is added.
            if (imgUrlList.size() != 0){
                wuXingImageAllBean.list = beans;
                wuXingImageAllBean.imgList = imgUrlList;
                detailList.add(wuXingImageAllBean);
            }
        }

        // Each text section is added only when its text is non-empty, always in the order symptom,
        // proposal, careful matter.
        if (!TextUtils.isEmpty(bean.getSymptom())){
            FindDetailBean bean1 = new FindDetailBean();
            bean1.setName("症状概述");
            bean1.setNameDesc(bean.getSymptom());
            detailList.add(bean1);
        }
        if (!TextUtils.isEmpty(bean.getProposal())){
            FindDetailBean bean2 = new FindDetailBean();
            bean2.setName("针灸建议");
            bean2.setNameDesc(bean.getProposal());
            detailList.add(bean2);
        }
        if (!TextUtils.isEmpty(bean.getCarefulMatter())){
            FindDetailBean bean3 = new FindDetailBean();
            bean3.setName("注意事项");
            bean3.setNameDesc(bean.getCarefulMatter());
            detailList.add(bean3);
        }
        detailAdapter.refreshData(detailList);
    }

    @Override
    public void showRefreshXue(RefreshXueBean bean) {
        // A refresh updates the second and third header texts and then plays the video the result
        // names.
        if (bean != null){
            binding.detailTitle2.setText(bean.getCollectTime());
            binding.detailTitle3.setText(bean.getAcupoint());
            //播放视频
            mPresenter.loadVideoSign(bean.getVideoUrl());
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        // The player is made visible and this activity is registered as its callback on each
        // signature, so full-screen events reach the methods below.
        binding.superPlayerBinding.playerView.setVisibility(View.VISIBLE);
        binding.superPlayerBinding.playerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // The app ID arrives as a string; if it is not numeric, parseInt throws
        // NumberFormatException and nothing plays.
        model.appId = Integer.parseInt(bean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = bean.getFileID();
        model.videoId.pSign = bean.getPsign();
        binding.superPlayerBinding.playerView.playWithModel(model);
    }

    @Override
    public void onStartFullScreenPlay() {
        // Hides the rest of the layout while the player fills the screen; onStopFullScreenPlay
        // shows it again.
        binding.coordinatorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        binding.coordinatorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (binding.superPlayerBinding.playerView != null){
            // When the player's onBackPress returns false, the player has handled the press itself
            // and the activity stays open.
            if (!binding.superPlayerBinding.playerView.onBackPress()){
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // textView_4 is the id behind binding.textView4; any other clicked view is ignored.
            case R.id.textView_4:
                mPresenter.loadRefreshXue();
                break;
        }
    }
}
