/*
 * Shows a course's lessons, and optionally a discussion entry, in a single non-paging list, and
 * opens a lesson when it is tapped. setCurriculumInfo takes the course bean, passes it to the
 * ColumnListItemType that getAdapter created, and fills the list. Taps reach onItemClick, which
 * checks access through CourseNavigator, records selectedContent, and then either opens the lesson
 * and refreshes the highlight, or asks the presenter for live playback and refreshes only when
 * showLiveStatus comes back. getData and setItems turn off loading and load-more, so the list
 * holds only what setCurriculumInfo supplies.
 */
package com.app.hongxinglin.ui.curriculum.fragment;
import app.di.component.ColumnSuggestComponentImpl;
import app.di.component.CurriculumComponent;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumIntroduceActivity;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnListItemType;
import com.app.hongxinglin.ui.curriculum.adapter.DiscussIType;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.ToDiscussBean;
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;



import app.curriculum.nav.CourseNavigator;
import app.callback.ItemEventListener;
import app.contract.PlayerView;
import app.contract.PlayerViewHelper;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

public class ColumnListFragment extends BaseAppListFragment<ColumnSuggestPresenter> implements ItemEventListener, PlayerView {

    /**
     * Created in getAdapter and null before then; setCurriculumInfo returns early while it is
     * null.
     */
    public ColumnListItemType itemType;

    /**
     * 课程实体类
     */
    public CurriculumInfosBean curriculumInfo;

    /**
     * 选中的播放项
     */
    public CurriculumContentsBean selectedContent;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CurriculumComponent.CurriculumComponentBuilder builder = ColumnSuggestComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // injectColumnList fills the presenter that onItemClick uses for live playback.
        builder.build().injectColumnList(this);
    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean result) {
        // The presenter calls this after startLivePlayback, so the highlight moves to the live
        // lesson only once its status has arrived.
        refreshContent();
    }

    public static ColumnListFragment newInstance() {
        return new ColumnListFragment();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Rows are matched by class: CurriculumContentsBean rows use itemType and ToDiscussBean
        // rows use DiscussIType.
        Map types = new HashMap<>();
        itemType = new ColumnListItemType(mContext, this);
        types.put(CurriculumContentsBean.class, itemType);
        types.put(ToDiscussBean.class, new DiscussIType(mContext, this));
        return CommonUtils2.setupAdapter(recyclerView, dataList, types, new LinearLayoutManager(mContext));
    }

    @Override
    public void getData() {
        // No request is made; the status is set to loaded at once and further loading is disabled.
        binding.lodingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
        loadingEnabled = false;
    }

    public void setCurriculumInfo(@Nullable Object data) {
        // The bean is ignored if it is null or of the wrong type, if the fragment is detached, or
        // if the adapter has not been built yet.
        if (data == null || !isAdded() || itemType == null || !(data instanceof CurriculumInfosBean))
            return;
        curriculumInfo = (CurriculumInfosBean) data;
        itemType.setCurriculumInfo(curriculumInfo);
        // A null default content keeps whatever lesson was highlighted before.
        if (curriculumInfo.getDefaultContent() != null) {
            itemType.setCurrentContent(curriculumInfo.getDefaultContent());
        }
        // The list is filled only when isShow is 1 and the contents exist. With showStatus 4 a
        // ToDiscussBean is appended after the lessons and the adapter is refreshed again. In every
        // other case the list is emptied.
        if (curriculumInfo.getIsShow() == 1 && curriculumInfo.getCurriculumContents() != null) {
            setItems(curriculumInfo.getCurriculumContents());
            if (curriculumInfo.getShowStatus() == 4) {
                ToDiscussBean discussBean = new ToDiscussBean();
                dataList.add(discussBean);
                adapter.refreshData(dataList);
            }
        } else {
            setItems(null);
        }
    }

    /**
     * 刷新课程显示内容
     */
    public final void refreshContent() {
        // The selection is written back into the bean, so a later setCurriculumInfo with the same
        // bean keeps the highlight. This requires curriculumInfo, itemType and the adapter to be
        // set, which the callers ensure.
        curriculumInfo.setDefaultContent(selectedContent);
        itemType.setCurrentContent(selectedContent);
        adapter.refreshData(dataList);
    }


    @Override
    public void onItemClick(View itemView, Object data, int position) {
        if (itemView == null) return;
        switch (itemView.getId()) {
            case R.id.linList: //播放节目
                if (curriculumInfo == null || data == null || !isAdded() || !(data instanceof CurriculumContentsBean))
                    return;
                CourseNavigator navigator = CourseNavigator.INSTANCE;
                // A lesson the user may not study leaves the current selection unchanged.
                if (!navigator.canStudyContent(mContext, curriculumInfo, (CurriculumContentsBean) data))
                    return;
                selectedContent = (CurriculumContentsBean) data; //赋值播放实体类
                // Types 1 and 3 open at once and refresh the highlight. Type 4 waits for
                // showLiveStatus. Any other type only updates selectedContent, without refreshing.
                if (selectedContent.getContentType() == 1) {
                    navigator.openImageTextContent(requireContext(), selectedContent.getContentCode(), curriculumInfo.getCurriculumCode());
                    refreshContent();
                } else if (selectedContent.getContentType() == 3) {
                    // An isTry value of 1 opens the video in trial mode.
                    navigator.openVideoContent(requireContext(), selectedContent.getContentCode(), curriculumInfo.getCurriculumCode(), selectedContent.getIsTry() == 1);
                    refreshContent();
                } else if (selectedContent.getContentType() == 4) {
                    mPresenter.startLivePlayback(curriculumInfo.getCurriculumCode(), selectedContent);
                }
                break;
            case R.id.rl_discuss://课程介绍
                if (curriculumInfo != null) {
                    Intent intent = new Intent(getActivity(), CurriculumIntroduceActivity.class);
                    intent.putExtra("code", curriculumInfo.getCurriculumCode());
                    // Index 1 opens the introduce screen on its second page, unlike the header's
                    // link, which passes 0.
                    intent.putExtra("vpSelectIndex", 1);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // Load-more is switched off again after every fill, because the list never pages.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    // The lesson list opens lessons through the navigator; the player callbacks forward to the
    // no-op helper.
    @Override
    public void showAgreement(AgreementBean agreementBean) {
        PlayerViewHelper.showAgreement(this, agreementBean);
    }

    @Override
    public void playModel(SuperPlayerModel model) {
        PlayerViewHelper.playModel(this, model);
    }

    @Override
    public void showPlayerVideoSign(VideoPSignBean bean) {
        PlayerViewHelper.showPlayerVideoSign(this, bean);
    }

    @Override
    public void showPlayerLoading() {
        PlayerViewHelper.showLoading(this);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean bean) {
        PlayerViewHelper.showCurriculum(this, bean);
    }

    @Override
    public void startPlayback() {
        PlayerViewHelper.startPlayer(this);
    }

    @Override
    public void setProgress(int position) {
        PlayerViewHelper.setProgress(this, position);
    }

    @Override
    public void stopPlayback() {
        PlayerViewHelper.stopPlayer(this);
    }

    @Override
    public void hideControls() {
        PlayerViewHelper.releasePlayer(this);
    }
}
