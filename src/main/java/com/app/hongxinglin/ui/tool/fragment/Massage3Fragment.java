/*
 * Shows one massage detail: patient name, time, question, judgment tags, an acupoint list, three
 * text tabs and a video player. showResult takes a detail id and asks the presenter for the
 * detail. showMassageDetail then stores it, fills the views, fills the list and requests a play
 * signature for the first video. showVideoSign turns that signature into a player model and starts
 * playback. The list is never paged (getData is empty), so rows appear only through setItems. The
 * host learns of play, detail and full-screen actions through the FragmentCallback.
 */
package com.app.hongxinglin.ui.tool.fragment;
import app.di.component.ToolComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.FragmentMassage3Binding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.model.MassageParams;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.Massage2LiveItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.di.component.FindComponent;
import app.callback.FragmentCallback;
import app.callback.ItemEventListener;
import app.contract.FindView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

public class Massage3Fragment extends BaseAppListFragment<FindPresenter>
        implements FindView, HxlSuperPlayerViewCallback {

    /**
     * Created in the inflating initView and read by every other method, so none of them may run
     * before the view is inflated.
     */
    public FragmentMassage3Binding binding31;
    public Massage2LiveItemType itemType;
    /**
     * Null until showMassageDetail receives a detail; the click handlers check it before reading.
     */
    public MassageDetailBean detail;
    public List acupointNames = new ArrayList(); // 穴位名称集合
    /**
     * Set by the host through setCallback; click and full-screen events are forwarded to it.
     */
    public FragmentCallback callback;

    /**
     * The arguments bundle is empty, since the detail id arrives later through showResult.
     */
    public static Massage3Fragment newInstance() {
        Bundle args = new Bundle();
        Massage3Fragment fragment = new Massage3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSetup() {
        // Turns off the base list's empty and no-more states, because the list holds only the
        // acupoint names of one detail and never loads further pages.
        super.initSetup();
        showEmpty = false;
        showNoMore = false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // FindComponent hands back a ToolComponent builder, and module(this) binds this fragment
        // before injection.
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMassage3(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map items = new HashMap<>();
        // The tapped row position is used as the index into the detail's video list, so tapping
        // row 2 loads the signature for the third video id.
        itemType = new Massage2LiveItemType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                // 选择要播放的视频
                if (detail.getAlivodList() != null
                        && detail.getAlivodList().size() > 0) {
                    // 设置播放器数据，开始播放视频
                    mPresenter.loadVideoSign((String) detail.getAlivodList().get(position));
                    // 刷新列表
                    adapter.refreshData(dataList);
                }
            }
        });
        items.put(String.class, itemType);
        // Row 0 starts selected, which matches the first video that showMassageDetail plays by
        // default.
        itemType.setSelectedPosition(0);
        // Binds to the recycler view in binding31 rather than the base list's own view, so
        // binding31 must already be inflated.
        return CommonUtils2.setupAdapter(binding31.recyclerView, dataList, items,
                new LinearLayoutManager(mContext));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the returned root is attached by the fragment
        // machinery.
        binding31 = FragmentMassage3Binding.inflate(inflater, container, false);
        return binding31.getRoot();
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // Every listener is this fragment, so all of these views are handled by onClick.
        binding31.relativeLayout5.setOnClickListener(this);
        binding31.relativeLayout6.setOnClickListener(this);
        binding31.relativeLayout7.setOnClickListener(this);
        binding31.text.setOnClickListener(this);
        binding31.emptyTv.setOnClickListener(this);
        binding31.imageView16.setOnClickListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The three tabs share tvContent, and only the v1, v2 and v3 markers show which tab is
        // active. A tab whose text is empty leaves both the text and the markers unchanged. A '#'
        // in the server text becomes a line break, so "a#b" shows as two lines.
        switch (v.getId()) {
            case R.id.imageView16: // 播放按钮
                if (detail != null && detail.getAlivodList() != null
                        && detail.getAlivodList().size() > 0) {
                    // The play button always replays the first video, whichever row is selected.
                    mPresenter.loadVideoSign((String) detail.getAlivodList().get(0));
                }
                break;
            case R.id.relativeLayout5: // 注意事项
                if (detail != null && !TextUtils.isEmpty(detail.getCareful())) {
                    binding31.tvContent.setText(detail.getCareful()
                            .replace("#", "\n"));
                    binding31.v1.setVisibility(View.VISIBLE);
                    binding31.v2.setVisibility(View.GONE);
                    binding31.v3.setVisibility(View.GONE);
                }
                break;
            case R.id.relativeLayout6: // 操作建议
                if (detail != null && !TextUtils.isEmpty(detail.getSuggestion())) {
                    binding31.tvContent.setText(detail.getSuggestion()
                            .replace("#", "\n"));
                    binding31.v1.setVisibility(View.GONE);
                    binding31.v2.setVisibility(View.VISIBLE);
                    binding31.v3.setVisibility(View.GONE);
                }
                break;
            case R.id.relativeLayout7: // 提示
                if (detail != null && !TextUtils.isEmpty(detail.getHint())) {
                    binding31.tvContent.setText(detail.getHint().replace("#",
                            "\n"));
                    binding31.v1.setVisibility(View.GONE);
                    binding31.v2.setVisibility(View.GONE);
                    binding31.v3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.text:
                // The detail is handed to the host, and then the embedded player is reset so it
                // stops here.
                if (callback != null)
                    callback.onStartPlay(detail);
                if (binding31.superPlayerView != null) binding31.superPlayerView.resetPlayer();
                break;
            case R.id.emptyTv:
                // Opening the full detail is left to the host.
                if (callback != null)
                    callback.onClickDetail(detail);
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(Object result) {
        // The result is read as an integer detail id, so "42" loads detail 42; a non-numeric
        // result throws NumberFormatException.
        if (result != null) {
            MyDialog.setProgress("正在获取");
            int id = Integer.parseInt(result.toString());

            mPresenter.loadMassageDetail(id);
        }
    }

    @Override
    public void showMassageDetail(MassageDetailBean detail) {
        // A null detail is ignored, and the views keep the previous detail.
        if (detail != null) {
            this.detail = detail;
            binding31.text9.setText(detail.getPatientName());
            binding31.text98.setText(detail.getCTime());
            binding31.text99.setText(detail.getQuestionName());
            // Judgment tags are separated by '、', so "a、b" becomes two tags; an empty value leaves
            // the old tags in place.
            if (!TextUtils.isEmpty(detail.getJudgmentBasis())) {
                showJudgmentTags(Arrays.asList(detail.getJudgmentBasis()
                        .split("、")));
            }
            // Loading a detail starts the first video straight away, matching the row preselected
            // in getAdapter.
            if (this.detail.getAlivodList() != null
                    && this.detail.getAlivodList().size() > 0) {
                // 默认播放第一个视频
                mPresenter.loadVideoSign((String) this.detail.getAlivodList().get(0));
            }
            // A detail without care-notes text clears the shared text view.
            binding31.tvContent.setText(detail.getCareful() == null ? ""
                    : detail.getCareful().replace("#", "\n"));

            // The same list is reused and cleared first, so a second detail replaces the acupoints
            // of the first instead of adding to them.
            if (acupointNames == null) acupointNames = new ArrayList();
            acupointNames.clear();
            // An empty or missing acupoint list still reaches setItems, which empties the rows.
            if (detail.getAcupointNameList() != null && detail.getAcupointNameList().size() > 0) {
                acupointNames.addAll(detail.getAcupointNameList());
            }
            // 更新穴位列表
            setItems(acupointNames);
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean video) {
        // 显示播放View
        binding31.superPlayerView.setVisibility(View.VISIBLE);
        // Registering this fragment lets the player report full-screen changes to it.
        binding31.superPlayerView.setPlayerViewCallback(this);
        // 直接使用播放器
        SuperPlayerModel model = new SuperPlayerModel();
        // The app id comes back as text and is parsed here; a non-numeric value throws
        // NumberFormatException.
        model.appId = Integer.parseInt(video.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = video.getFileID();
        model.videoId.pSign = video.getPsign();
        // Playback is addressed by file id plus signature rather than by URL.
        binding31.superPlayerView.playWithModel(model);
    }

    // 设置评价标签
    public final void showJudgmentTags(List<String> tags) {
        // Each tag is inflated as its own TextView from R.layout.tv with a fixed background, and
        // it is given false as its tag.
        binding31.idFlowlayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(
                        R.layout.tv, binding31.idFlowlayout, false);
                tv.setBackgroundResource(R.drawable.app_shape_sf9f9f9_c20);
                tv.setTag(false);
                tv.setText(o);
                return tv;
            }
        });
    }

    @Override
    public void onStartFullScreenPlay() {
        // Moves the view at child index 2 of frameLayout into frameLayout2. It is removed first
        // because a view with a parent cannot be added elsewhere; adding it without that step
        // throws IllegalStateException.
        callback.onStartFullScreen();
        View view = binding31.frameLayout.getChildAt(2);
        binding31.frameLayout.removeView(view);
        binding31.frameLayout2.addView(view);
    }

    @Override
    public void onStopFullScreenPlay() {
        callback.onStopFullScreen();
        // Undoes onStartFullScreenPlay by moving frameLayout2's only child back to the end of
        // frameLayout.
        View view = binding31.frameLayout2.getChildAt(0);
        binding31.frameLayout2.removeView(view);
        binding31.frameLayout.addView(view);
    }

    /**
     * Returns the player's own back-press answer, or true when there is no player view.
     */
    public boolean handleBackPress() {
        if (binding31.superPlayerView != null) {
            return binding31.superPlayerView.onBackPress();
        }
        return true;
    }

    /**
     * Null data is ignored. Any other type than MassageParams throws ClassCastException before the
     * loading dialog appears.
     */
    public void requestMassage(@Nullable Object data) {
        if (data != null) {
            MassageParams params = (MassageParams) data;
            MyDialog.showLoading(mContext);
            mPresenter.submitMassage(params);
        }
    }

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    /**
     * Empty on purpose: rows arrive only from showMassageDetail, so a base-list refresh loads
     * nothing.
     */
    @Override
    public void getData() {
    }
}
