/*
 * Shows the score ranking for one exam. It reads currCode and examId from the intent and hides the
 * base list header. In its place, initView inflates its own rank header into frameStart, with the
 * user's own avatar, rank and score filled by showClockSort. getData loads each ranking page, and
 * getAdapter binds ClockSortBean rows to ExamRunkItemType. rankBinding exists only after initView.
 * The other ExamView callbacks are forwarded to ActivityViewHelper.
 */
package com.app.hongxinglin.ui.exam.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.databinding.ActivityExamRankBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.exam.adapter.ExamRunkItemType;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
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
import app.common.ImageLoader;
import app.common.CommonUtils2;
import app.common.StatusBarUtils;

public class ExamRankActivity extends BaseAppListActivity<StudyCorePresenter> implements ExamView {

    /**
     * Read from the intent extras; currCode and examId identify the exam whose ranking is
     * requested on every page.
     */
    public String currCode;
    public int examId;
    /**
     * Set in initView; it holds the custom header that showClockSort writes into.
     */
    public ActivityExamRankBinding rankBinding;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Extras are read straight from getIntent without checking the bundle; examId becomes 0
        // when the extra is absent.
        currCode = getIntent().getStringExtra("currCode");
        examId = getIntent().getIntExtra("examId", 0);
    }


    @Override
    public void getData() {
        // pageIndex comes from the base list class, while the last three arguments stay the same
        // for every page.
        mPresenter.loadClockRank(examId, currCode, pageIndex, 0, 2, -1);
    }

    @Override
    public void preInit() {
        // Adds nothing to the base preInit; it only delegates.
        super.preInit();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Tints the status bar with the rank header colour so it matches the custom header.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.rank_header));
        // The base header is hidden and frameStart shown, so the inflated rank layout takes the
        // header's place.
        binding.header.getRoot().setVisibility(View.GONE);
        binding.frameStart.setVisibility(View.VISIBLE);
        // Passing true attaches the rank layout to frameStart during inflation.
        rankBinding = ActivityExamRankBinding.inflate(getLayoutInflater(), binding.frameStart, true);
        // The back arrow in the custom header closes the screen, since the hidden base header
        // can't.
        rankBinding.headerTrans.leftIv.setOnClickListener(view1 -> onBackClick(view1));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExamStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }


    @Override
    public void showClockSort(ClockSortMeBean data) {
        // Null data leaves the header unchanged. A sort of 0 shows the not-ranked string, and any
        // other value shows the number itself; for example, sort 3 shows "3".
        if (data != null) {
            ImageLoader.loadCircleImage(this, data.getHeadUrl(), rankBinding.imgHeader);
            rankBinding.firstText.setText(data.getSort() == 0 ? getString(R.string.rank_not_ranked) : String.valueOf(data.getSort()));
            // mateData is formatted into the exam score string resource.
            rankBinding.secondText.setText(getString(R.string.exam_rank_score, data.getMateData()));
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map map = new HashMap<>();
        // Only ClockSortBean entries have a row type, so each ranking entry is drawn by
        // ExamRunkItemType.
        map.put(ClockSortBean.class, new ExamRunkItemType(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, layoutManager);
    }

    /**
     * This screen doesn't render exam introductions; this and the callbacks below forward to
     * ActivityViewHelper with this activity.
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
