/*
 * Shows a paged list of exams. getAdapter registers ExamListItemType as the row type for
 * ExamInfoBean entries in the inherited dataList, on a vertical LinearLayoutManager. getData asks
 * the presenter for the inherited pageIndex page. A return for request code 1 refreshes the list
 * through the base class. The other ExamView callbacks are forwarded to ActivityViewHelper
 * unchanged.
 */
package com.app.hongxinglin.ui.exam.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.exam.adapter.ExamListItemType;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;
import app.di.component.DaggerExamStudyComponent;
import app.contract.ActivityViewHelper;
import app.contract.ExamView;
import app.common.CommonUtils2;

public class ExamListActivity extends BaseAppListActivity<StudyCorePresenter> implements ExamView {

    @Override
    public MultiTypeAdapter getAdapter() {
        // Raw map from item class to row binder; only ExamInfoBean has a row type registered here,
        // so the list is built for exam entries alone.
        Map map = new HashMap<>();
        map.put(ExamInfoBean.class, new ExamListItemType(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The inherited recyclerView and dataList are wired together with the map and layout
        // manager in one call.
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, layoutManager);
    }

    @Override
    public void getData() {
        // pageIndex is kept by BaseAppListActivity, so this method only forwards the page that the
        // base class is currently requesting.
        mPresenter.loadExamPage(pageIndex);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("考试列表");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 triggers refreshList; results for other codes fall through to the
        // base handling alone.
        if (requestCode == 1) {
            refreshList();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its view, so it must run before getData uses
        // the presenter.
        DaggerExamStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * This screen does not render an exam introduction itself; this and the callbacks below pass
     * the activity and their argument straight to ActivityViewHelper.
     */
    @Override
    public void showExamIntroduce(ExamIntroduceBean bean) {
        ActivityViewHelper.showExamIntroduce(this, bean);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ActivityViewHelper.showMedicalCard(this, bean);
    }

    @Override
    public void showStudyTime(StudyTimeBean bean) {
        ActivityViewHelper.showStudyTime(this, bean);
    }

    @Override
    public void showExamIntroduceDetail(ExamIntroduceBean bean) {
        ActivityViewHelper.showExamIntroduceDetail(this, bean);
    }

    @Override
    public void showItems(List items) {
        ActivityViewHelper.showItems(this, items);
    }

    @Override
    public void showLetters(List items) {
        ActivityViewHelper.showLetters(this, items);
    }

    @Override
    public void showResult(Object result) {
        ActivityViewHelper.showResult(this, result);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        ActivityViewHelper.showVideoSign(this, bean);
    }

    @Override
    public void showClockSort(ClockSortMeBean result) {
        ActivityViewHelper.showClockSort(this, result);
    }

    @Override
    public void showClockRank(ClockRankBean result) {
        ActivityViewHelper.showClockRank(this, result);
    }

    @Override
    public void showProgress(int position, Long max) {
        ActivityViewHelper.showProgress(this, position, max);
    }

    @Override
    public void showExams(List exams) {
        ActivityViewHelper.showExams(this, exams);
    }

    @Override
    public void showExamCertificate(ExamCertificateBean bean) {
        ActivityViewHelper.showExamCertificate(this, bean);
    }

    @Override
    public void showClassifyData(List data) {
        ActivityViewHelper.showClassifyData(this, data);
    }
}
