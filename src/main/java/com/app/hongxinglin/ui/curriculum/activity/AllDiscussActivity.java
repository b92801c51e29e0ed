/*
 * Shows all evaluations for one curriculum as a paged list. initData reads the curriculum from the
 * intent's "detail" extra, and getData asks the presenter for the current page of discussions by
 * that curriculum's code. The adapter chooses each row's view from the class of the list item:
 * EvalAverageVoBean rows get the header binder and DiscussBean rows get the discussion binder.
 * Every PlayerView callback is passed on to PlayerViewHelper with this activity as the target.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CommonUtils2;
import app.contract.PlayerView;
import app.contract.PlayerViewHelper;
import com.jess.arms.di.component.AppComponent;
import app.di.component.ColumnSuggestComponentImpl;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnDiscussHeaderType;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnDiscussType;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.DiscussBean;
import com.app.hongxinglin.ui.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.HashMap;
import java.util.Map;

public class AllDiscussActivity extends BaseAppListActivity<ColumnSuggestPresenter>
        implements PlayerView {

    /**
     * Set only from the "detail" extra in initData; getData stays a no-op while it is null.
     */
    public CurriculumInfosBean curriculumInfo;

    @Override
    public MultiTypeAdapter getAdapter() {
        // Raw map from item class to row binder; a class with no entry here has no view to render
        // it.
        Map classItemViewBinderMap = new HashMap<>();
        classItemViewBinderMap.put(EvalAverageVoBean.class,new ColumnDiscussHeaderType(this));
        classItemViewBinderMap.put(DiscussBean.class,new ColumnDiscussType(this));
        // Binds the shared dataList to recyclerView with a vertical linear layout, so presenter
        // results added to dataList show in this adapter.
        return CommonUtils2.setupAdapter(recyclerView, dataList, classItemViewBinderMap, new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // Null when the intent has no "detail" extra. A toast is shown instead of a request, and
        // the list stays empty.
        if (curriculumInfo == null) {
            showToast("参数错误");
            return;
        }
        // Only the curriculum code and pageIndex vary between calls; the remaining three arguments
        // are fixed for this screen.
        mPresenter.loadDiscussList(curriculumInfo.getCurriculumCode(),pageIndex,0, null,1);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base setup runs before the extra is read; curriculumInfo stays null until the next
        // line.
        super.initData(savedInstanceState);
        curriculumInfo = (CurriculumInfosBean) getIntent().getSerializableExtra("detail");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("全部评价");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component with this activity as the view module and injects its
        // dependencies through injectAllDiscuss.
        ColumnSuggestComponentImpl.builder().appComponent(appComponent).module(this).build().injectAllDiscuss(this);
    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean infoStatusBean) {
        PlayerViewHelper.showLiveStatus(this, infoStatusBean);
    }

    @Override
    public void showAgreement(AgreementBean entity) {
        PlayerViewHelper.showAgreement(this, entity);
    }

    @Override
    public void playModel(SuperPlayerModel model) {
        PlayerViewHelper.playModel(this, model);
    }

    @Override
    public void hideControls() {
        PlayerViewHelper.startPlayer(this);
    }

    @Override
    public void startPlayback() {
        PlayerViewHelper.releasePlayer(this);
    }

    @Override
    public void showPlayerVideoSign(VideoPSignBean entity) {
        PlayerViewHelper.showPlayerVideoSign(this, entity);
    }

    /**
     * Not part of the interface overrides; it passes the progress value straight to
     * PlayerViewHelper.setProgress.
     */
    public void seekTo(int progress) {
        PlayerViewHelper.setProgress(this, progress);
    }

    @Override
    public void showPlayerLoading() {
        PlayerViewHelper.showLoading(this);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean entity) {
        PlayerViewHelper.showCurriculum(this, entity);
    }

    @Override
    public void stopPlayback() {
        PlayerViewHelper.stopPlayer(this);
    }
}
