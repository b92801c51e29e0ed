/*
 * Shows a paged list of exams for the code handed to newInstance, on top of the list machinery in
 * BaseAppListFragment. The code passes through the fragment arguments: newInstance stores it under
 * "currCode", initArguments copies it into the field, and from there getAdapter gives it to each
 * ExamInfoBean row and getData sends it with each page request to the injected StudyCorePresenter.
 * Each ExamView callback overridden here only forwards to the interface's default method, so the
 * fragment adds no handling of its own for those results.
 */
package com.app.hongxinglin.ui.exam.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.exam.adapter.ClassExamListItemType;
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

import app.common.CommonUtils2;
import app.di.component.DaggerExamStudyComponent;
import app.contract.ExamView;
import com.jess.arms.di.component.AppComponent;

public class ExamListFragment extends BaseAppListFragment<StudyCorePresenter> implements ExamView {

    /**
     * Null until initArguments reads a bundle that holds the "currCode" key. getAdapter and
     * getData read it as it is at call time, so either one passes null if it runs before the
     * arguments are read.
     */
    public String currCode;

    /**
     * Puts the code into the arguments Bundle rather than a field, so it is read back by
     * initArguments whenever the fragment's arguments are processed.
     */
    public static ExamListFragment newInstance(String currCode) {
        Bundle args = new Bundle();
        args.putString("currCode", currCode);
        ExamListFragment instance = new ExamListFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app-wide AppComponent and this view, then injects
        // the fragment, which is how mPresenter gets its StudyCorePresenter.
        DaggerExamStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps item class to its row renderer. Only ExamInfoBean has an entry here, so it is the
        // one item type this map gives a row layout for.
        Map map = new HashMap<>();
        map.put(ExamInfoBean.class, new ClassExamListItemType(mContext, currCode));
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(mContext));
    }

    @Override
    public void getData() {
        // pageIndex comes from the base list fragment. Each request pairs it with the same code,
        // so every page belongs to one exam list.
        mPresenter.loadExamInfoPage(currCode, pageIndex);
    }

    @Override
    public void initView(View view) {
        // The empty-list text is set before super.initView runs, so it is already in place during
        // the base class's view setup.
        emptyItem.content = "暂无考试";
        super.initView(view);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // A null bundle leaves currCode as it was instead of clearing it.
        if (bundle != null){
            currCode = bundle.getString("currCode");
        }
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        ExamView.super.showExamIntroduce(examIntroduceBean);
    }

    @Override
    public void showMedicalCard(MedicalCardBean medicalCardBean) {
        ExamView.super.showMedicalCard(medicalCardBean);
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTimeBean) {
        ExamView.super.showStudyTime(studyTimeBean);
    }

    @Override
    public void showExamIntroduceDetail(ExamIntroduceBean examIntroduceBean) {
        ExamView.super.showExamIntroduceDetail(examIntroduceBean);
    }

    @Override
    public void showItems(List items) {
        ExamView.super.showItems(items);
    }

    @Override
    public void showLetters(List letterBeans) {
        ExamView.super.showLetters(letterBeans);
    }

    @Override
    public void showResult(Object o) {
        ExamView.super.showResult(o);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        ExamView.super.showVideoSign(bean);
    }

    @Override
    public void showClockSort(ClockSortMeBean bean) {
        ExamView.super.showClockSort(bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ExamView.super.showClockRank(bean);
    }

    @Override
    public void showProgress(int position, Long progress) {
        ExamView.super.showProgress(position, progress);
    }

    @Override
    public void showExams(List ExamInfoBeans) {
        ExamView.super.showExams(ExamInfoBeans);
    }

    @Override
    public void showExamCertificate(ExamCertificateBean certificateBean) {
        ExamView.super.showExamCertificate(certificateBean);
    }

    @Override
    public void onError(Throwable error) {
        ExamView.super.onError(error);
    }

    @Override
    public void showClassifyData(List classifies) {
        ExamView.super.showClassifyData(classifies);
    }
}
