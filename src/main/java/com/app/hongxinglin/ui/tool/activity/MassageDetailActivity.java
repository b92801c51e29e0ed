/*
 * Shows one massage plan fetched by id and can play its videos. initData reads the id and calls
 * getData, and the presenter answers with showMassageDetail. That method fills the header, splits
 * the judgment basis into tags, shows the careful text and lists the acupoint names as rows. The
 * three panels swap the text area between careful, hint and suggestion text and move the highlight
 * with it. Tapping a row asks the presenter for a video signature; showVideoSign then plays it,
 * and the fullscreen callbacks move the player view between two containers.
 */
package com.app.hongxinglin.ui.tool.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMassageDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.Massage2LiveItemType;
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.di.component.FindComponent;
import app.di.component.ToolComponent;
import app.contract.FindView;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * @des  按摩方案详情
 */

public class MassageDetailActivity extends BaseAppListActivity<FindPresenter> implements
        FindView, HxlSuperPlayerViewCallback {

    public int massageId;
    public MassageDetailBean massageDetail;
    public ActivityMassageDetailBinding detailBinding;
    /**
     * Maps an item class to the row type that draws it; getAdapter builds it fresh each time it
     * runs.
     */
    public HashMap typeMap; //type/布局


    @Override
    public void getData() {
        // An id of 0, the default when the "id" extra is missing, is still sent as is.
        mPresenter.loadMassageDetail(massageId);
    }

    @Override
    public void preInit() {
        super.preInit();
        // The screen shows a single record, so the list shows neither an empty view nor a no-more
        // footer.
        showEmpty = false;
        showNoMore = false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // massageId must be read before the first load. This layout has no loading frame to start
        // it through (as the base list screen does), so getData starts it here.
        massageId = getIntent().getIntExtra("id", 0);
        super.initData(savedInstanceState);
        getData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        detailBinding = ActivityMassageDetailBinding.inflate(getLayoutInflater());
        setContentView(detailBinding.getRoot());
        return 0;
    }

    @Override
    public void onBackPressed() {
        // The player gets the first say: if onBackPress returns false, it has used the press and
        // the activity stays open.
        if (detailBinding.playerView != null) {
            if (!detailBinding.playerView.onBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows the careful text, highlighting tvMark and showing dividerOne.
            case R.id.bottomPanel:
                if (massageDetail != null && !TextUtils.isEmpty(massageDetail.getCareful())) {
                    detailBinding.tvContent.setText(massageDetail.getCareful().replace("#", "\n"));
                    detailBinding.tvMark.setTextColor(DensityUtil.getColor(R.color.text_primary));
                    detailBinding.dividerOne.setVisibility(View.VISIBLE);
                    detailBinding.tvPrice.setTextColor(DensityUtil.getColor(R.color.text_secondary));
                    detailBinding.dividerTwo.setVisibility(View.GONE);
                    detailBinding.tvTestOrder.setTextColor(DensityUtil.getColor(R.color.text_secondary));
                    detailBinding.dividerThree.setVisibility(View.GONE);
                }
                break;
            // Shows the hint text, highlighting tvTestOrder and showing dividerThree.
            case R.id.middlePanel:
                if (massageDetail != null && !TextUtils.isEmpty(massageDetail.getHint())) {
                    detailBinding.tvContent.setText(massageDetail.getHint().replace("#", "\n"));
                    detailBinding.tvMark.setTextColor(DensityUtil.getColor(R.color.text_secondary));
                    detailBinding.dividerOne.setVisibility(View.GONE);
                    detailBinding.tvPrice.setTextColor(DensityUtil.getColor(R.color.text_secondary));
                    detailBinding.dividerTwo.setVisibility(View.GONE);
                    detailBinding.tvTestOrder.setTextColor(DensityUtil.getColor(R.color.text_primary));
                    detailBinding.dividerThree.setVisibility(View.VISIBLE);
                }
                break;
            // Shows the suggestion text, highlighting tvPrice and showing dividerTwo.
            case R.id.leftPanel:
                if (massageDetail != null && !TextUtils.isEmpty(massageDetail.getSuggestion())) {
                    detailBinding.tvContent.setText(massageDetail.getSuggestion().replace("#", "\n"));
                    detailBinding.tvMark.setTextColor(DensityUtil.getColor(R.color.text_secondary));
                    detailBinding.dividerOne.setVisibility(View.GONE);
                    detailBinding.tvPrice.setTextColor(DensityUtil.getColor(R.color.text_primary));
                    detailBinding.dividerTwo.setVisibility(View.VISIBLE);
                    detailBinding.tvTestOrder.setTextColor(DensityUtil.getColor(R.color.text_secondary));
                    detailBinding.dividerThree.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void initView(View savedInstanceState) {
        setTitle(getString(R.string.title_massage_detail));
        // The inherited list field is taken from this screen's binding before the base initView
        // runs.
        recyclerView = detailBinding.recyclerView;
        super.initView(savedInstanceState);
        detailBinding.leftPanel.setOnClickListener(this);
        detailBinding.bottomPanel.setOnClickListener(this);
        detailBinding.middlePanel.setOnClickListener(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        typeMap = new HashMap<>();
        // String items, which are the acupoint names passed to setItems, are drawn by this row
        // type.
        typeMap.put(String.class, new Massage2LiveItemType(getActivity(), new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked row's position indexes alivodList directly, so row order is taken to
                // match that list. Nothing is requested when the list is null or empty.
                if (massageDetail.getAlivodList() != null && massageDetail.getAlivodList().size() > 0) {
                    mPresenter.loadVideoSign(massageDetail.getAlivodList().get(position));
                    // Re-binds the current rows from the same dataList.
                    adapter.refreshData(dataList);
                }
            }
        }));
        return CommonUtils2.setupAdapter(detailBinding.recyclerView, dataList, typeMap, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // FindComponent.builder() yields a ToolComponent builder; this activity is passed as the
        // module and is then injected.
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMassageDetail(this);
    }

    @Override
    public void showMassageDetail(MassageDetailBean detailBean) {
        // The bean is stored even when null, so later clicks read whatever the last response was;
        // the panel clicks check for null first.
        massageDetail = detailBean;
        if (detailBean != null) {
            detailBinding.tvMassageName.setText(detailBean.getPatientName());
            detailBinding.emptyTv.setText(detailBean.getCTime());
            detailBinding.tv1.setText(detailBean.getQuestionName());
            if (!TextUtils.isEmpty(detailBean.getJudgmentBasis())) {
                // Each piece between separators in the judgment basis becomes one tag; text with
                // no separator becomes a single tag.
                showJudgmentTags(Arrays.asList(detailBean.getJudgmentBasis().split("、")));
            }
            // The careful text starts out shown; like the judgment basis, it is skipped when
            // empty.
            if (!TextUtils.isEmpty(detailBean.getCareful())) {
                detailBinding.tvContent.setText(detailBean.getCareful().replace("#", "\n"));
            }

            // Names are added as rows only when there is at least one; otherwise the list keeps
            // its current rows.
            if (detailBean.getAcupointNameList() != null && detailBean.getAcupointNameList().size() > 0) {
                setItems(detailBean.getAcupointNameList());
            }
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        // The player becomes visible only once a signature arrives. The callback is set here so
        // that fullscreen changes reach this activity.
        detailBinding.playerView.setVisibility(View.VISIBLE);
        detailBinding.playerView.setPlayerViewCallback(this);
        //play with fileid
        SuperPlayerModel model = new SuperPlayerModel();
        // parseInt throws NumberFormatException if the app id is null or not a whole number, and
        // then nothing is played.
        model.appId = Integer.parseInt(videoPSignBean.getAppID()); // 配置 AppId
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = videoPSignBean.getFileID();  // 配置 FileId
        model.videoId.pSign = videoPSignBean.getPsign();  //配置 psign
        //播放
        detailBinding.playerView.playWithModel(model);
    }

    /**
     * Replaces the flow layout's adapter, so a second call shows only the new tags.
     */
    public final void showJudgmentTags(List<String> tags) {
        detailBinding.cateItemLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag is inflated with the flow layout as parent but not attached; the layout
                // adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.tv, detailBinding.cateItemLayout, false);
                tv.setBackgroundResource(R.drawable.app_shape_sf9f9f9_c20);
                tv.setTag(false);
                tv.setText(o);
                return tv;
            }
        });
    }

    @Override
    public void onStartFullScreenPlay() {
        // Takes frameContent's child at index 2 as the player and re-parents it into topFrame. A
        // view must be removed from its old parent before addView accepts it.
        View playerRootView = detailBinding.frameContent.getChildAt(2);
        detailBinding.frameContent.removeView(playerRootView);
        detailBinding.topFrame.addView(playerRootView);
    }

    @Override
    public void onStopFullScreenPlay() {
        // Reverses the move: topFrame's first child goes back into frameContent, appended as its
        // last child rather than at index 2.
        View playerRootView = detailBinding.topFrame.getChildAt(0);
        detailBinding.topFrame.removeView(playerRootView);
        detailBinding.frameContent.addView(playerRootView);
    }
}
