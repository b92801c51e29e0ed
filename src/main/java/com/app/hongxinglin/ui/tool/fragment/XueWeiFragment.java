/*
 * Shows one acupoint detail in one of three panels chosen by a page type from the arguments, and
 * can play the acupoint's video in an embedded player. newInstance stores the type and id in the
 * arguments, initArguments reads them back, and initData asks the presenter to load the detail for
 * that id. showResult caches the loaded detail and fills the panel for the page type. A tap on the
 * image asks the presenter for a signed video, which showVideoSign plays. The player's full-screen
 * callbacks move one child view between two containers and report the change to playerListener.
 */
package com.app.hongxinglin.ui.tool.fragment;
import app.di.component.ToolComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.FragmentXueweiDetailBinding;
import com.app.hongxinglin.ui.base.BaseAppFragment;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.model.entity.XueWeiDetail;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;


import app.di.component.FindComponent;
import app.contract.FindView;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.ImageLoader;
import com.jess.arms.di.component.AppComponent;

public class XueWeiFragment extends BaseAppFragment<FindPresenter> implements FindView, HxlSuperPlayerViewCallback{
    /**
     * Picks the panel in showResult: 0 shows the icon panel, 1 the info panel, and any other value
     * the overlay panel.
     */
    public int pageType;
    public XueWeiDetail detail;
    public FragmentXueweiDetailBinding binding;
    public String pulseId;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around this fragment as its module and injects this fragment
        // through it.
        ToolComponent findComponent = FindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build();
        findComponent.injectXueWei(this);
    }

    /**
     * The keys "type" and "pulseId" must match those read in initArguments, since the values reach
     * the new fragment only through this Bundle.
     */
    public static XueWeiFragment newInstance(int type, String pulseId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("pulseId", pulseId);
        XueWeiFragment fragment = new XueWeiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container because the root is returned for the
        // framework to attach; the binding is kept for every later view access.
        binding = FragmentXueweiDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void showResult(Object data) {
        // A null result is ignored, leaving the earlier detail and panels as they were.
        if (data == null) return;
        // The cast expects an XueWeiDetail; any other type throws ClassCastException.
        detail = (XueWeiDetail)data;
        if (pageType == 0) {
            binding.iconPanel.setVisibility(View.VISIBLE);
            binding.infoPanel.setVisibility(View.GONE);
            binding.overlayPanel.setVisibility(View.GONE);
            // A null or empty image path hides the image view, and that view carries the only tap
            // listener that requests the video.
            if (detail.getAcupointImg() == null || TextUtils.isEmpty(detail.getAcupointImg()))
                binding.img.setVisibility(View.GONE);
            else ImageLoader.loadImageDefault(mContext, detail.getAcupointImg(), binding.img);
            binding.tagText.setText(detail.getAcupointPinyin());
            binding.iconText.setText(detail.getBelongMeridian());
            binding.departmentText.setText(detail.getAutocracy());
        } else if (pageType == 1) {
            binding.iconPanel.setVisibility(View.GONE);
            binding.infoPanel.setVisibility(View.VISIBLE);
            binding.overlayPanel.setVisibility(View.GONE);
            binding.contentText.setText(detail.getLocationExplain());
            binding.descriptionText.setText(detail.getAnatomy());
        } else {
            binding.iconPanel.setVisibility(View.GONE);
            binding.infoPanel.setVisibility(View.GONE);
            binding.overlayPanel.setVisibility(View.VISIBLE);
            // frameContent is only ever made visible here, never hidden again, so a later result
            // without a video leaves it showing.
            if (!TextUtils.isEmpty(detail.getTakeAcupointVideo())) {
                binding.frameContent.setVisibility(View.VISIBLE);
            }
            binding.titleText.setText(detail.getAcupunctureMoxibustion());
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        // Shows the player and registers this fragment for its full-screen callbacks before
        // playback starts.
        binding.playerView.setVisibility(View.VISIBLE);
        binding.playerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // The app id arrives as a string; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        model.appId = Integer.parseInt(bean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = bean.getFileID();
        model.videoId.pSign = bean.getPsign();
        binding.playerView.playWithModel(model);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // pulseId is null here unless initArguments has already stored it from the arguments.
        mPresenter.loadXueWei(pulseId);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps in quick succession are dropped, so one burst of taps requests the video
                // sign only once.
                if (CommonUtils2.isFastClick()) return;
                if (mPresenter != null && detail != null) {
                    // detail stays null until the first showResult, so a tap before the detail
                    // loads is ignored.
                    mPresenter.loadVideoSign(detail.getTakeAcupointVideo());
                }
            }
        });
    }

    /**
     * Returns whatever the player reports for the back press; with no binding or player it returns
     * true.
     */
    public boolean handleBackPress() {
        if (binding != null && binding.playerView != null)
            return binding.playerView.onBackPress();
        return true;

    }

    /**
     * Gets 0 when full-screen play starts and 1 when it stops; both callbacks call it without a
     * null check, so it must be set before playback goes full screen.
     */
    public ItemEventListener playerListener;
    public void setPlayerListener(ItemEventListener listener) {
        this.playerListener = listener;
    }

    @Override
    public void onStartFullScreenPlay() {
        playerListener.onItemClick(0);
        // Moves the third child of frameContent into leftFrame for full screen; onStopFullScreenPlay
        // moves leftFrame's first child back, so leftFrame must hold nothing else.
        View tag = binding.frameContent.getChildAt( 2);
        binding.frameContent.removeView(tag);
        binding.leftFrame.addView(tag);
    }

    @Override
    public void onStopFullScreenPlay() {
        // addView appends, so the view goes back to index 2 only when frameContent had exactly
        // three children before it was moved out.
        playerListener.onItemClick(1);
        View tag = binding.leftFrame.getChildAt(0);
        binding.leftFrame.removeView(tag);
        binding.frameContent.addView(tag);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            // A missing "type" falls back to 0, the icon panel.
            pageType = bundle.getInt("type", 0);
            pulseId = bundle.getString("pulseId");
        }
    }
}
