/*
 * Shows a study-time ranking as a list, with a header entry above it, using the list handling of
 * BaseAppListActivity. getData asks StudyCorePresenter for the page at pageIndex and for the
 * single entry shown in the header. StudyRankItemType draws the rows of StudyRunkBean, and the
 * header entry arrives in showResult. initView hides the base header, shows the base frameStart
 * container and inflates the rank layout into it, keeping that binding in a field that showResult
 * later reads. The other ExamView callbacks are forwarded to ActivityViewHelper together with this
 * activity.
 */
package com.app.hongxinglin.ui.study.activity;
import com.app.hongxinglin.R;
import app.di.component.ExamStudyComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.databinding.ActivityStudyRankBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.StudyRunkBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.ui.study.adapter.StudyRankItemType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.di.component.DaggerExamStudyComponent;
import app.contract.ActivityViewHelper;
import app.contract.ExamView;
import app.common.StatusBarUtils;
import app.common.CommonUtils2;
import app.common.ImageLoader;
import com.jess.arms.di.component.AppComponent;

public class StudyRankActivity extends BaseAppListActivity<StudyCorePresenter>  implements ExamView {

    /**
     * Maps StudyRunkBean to StudyRankItemType, then lets CommonUtils2 attach the recycler view,
     * the shared dataList and a vertical LinearLayoutManager to the adapter it returns.
     */
    @Override
    public MultiTypeAdapter getAdapter() {
        // Raw map whose keys are item classes and whose values are the item types that render
        // them.
        Map typeClasses = new HashMap<>();
        typeClasses.put(StudyRunkBean.class, new StudyRankItemType(this));

      return CommonUtils2.setupAdapter(this.recyclerView,
              this.dataList, typeClasses,
              new LinearLayoutManager(this));
    }

    @Override
    public void showResult(Object o) {
        // The cast expects the presenter to pass a StudyRunkBean to showResult; any other type
        // throws ClassCastException here.
        StudyRunkBean studyRankActivity =(StudyRunkBean)o;
        ImageLoader.loadCircleImage(this,studyRankActivity.getHeadUrl(),binding.imgHeader);
        // A sort of 0 shows 暂无 instead of a rank. For example, sort 0 shows 暂无 and sort 7 shows 7.
        binding.secondText.setText(studyRankActivity.getSort()==0?"暂无":""+studyRankActivity.getSort());
        // A null time string falls back to 0时0分.
        binding.firstText.setText(studyRankActivity.getStudyTimeStr()==null?"0时0分":studyRankActivity.getStudyTimeStr());
    }


    @Override
    public void getData() {
       // Each call reloads both the list page at pageIndex and the header entry.
       mPresenter.loadStudyRankPage(pageIndex);
       mPresenter.loadStudyRank();
    }

    /**
     * Binding for the rank layout, set in initView and read by showResult. It hides the base
     * class's binding field, which this class reaches as super.binding.
     */
    public ActivityStudyRankBinding binding;
    @Override
    public void preInit() {
        super.preInit();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.rank_header));
        // frameStart is made visible to host the rank layout, and the base header is hidden
        // because the rank layout has its own includeHeader.
        super.binding.frameStart.setVisibility(View.VISIBLE);
        super.binding.header.getRoot().setVisibility(View.GONE);
        // the rank layout is inflated into the base content container
        this.binding = ActivityStudyRankBinding.inflate(getLayoutInflater(),super.binding.frameStart,true);
        // The back icon in the rank layout's own header closes the activity.
        this.binding.includeHeader.leftIv.setOnClickListener(this::onBackClick);

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields.
        ExamStudyComponent.Builder builder = DaggerExamStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * From here to the end, each ExamView callback passes this activity and its data to the
     * matching ActivityViewHelper method; none of them uses the rank binding in this class.
     */
    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        ActivityViewHelper.showExamIntroduce(this,data);
    }

    @Override
    public void showMedicalCard(MedicalCardBean data) {
        ActivityViewHelper.showMedicalCard(this,data);
    }

    @Override
    public void showStudyTime(StudyTimeBean data) {
        ActivityViewHelper.showStudyTime(this,data);
    }

    @Override
    public void showExamIntroduceDetail(ExamIntroduceBean data) {
        ActivityViewHelper.showExamIntroduceDetail(this,data);
    }

    @Override
    public void showItems(List data) {
        ActivityViewHelper.showItems(this,data);
    }

    @Override
    public void showLetters(List data) {
        ActivityViewHelper.showLetters(this,data);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ActivityViewHelper.showVideoSign(this,data);
    }

    @Override
    public void showClockSort(ClockSortMeBean data) {
        ActivityViewHelper.showClockSort(this,data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ActivityViewHelper.showClockRank(this,data);
    }

    @Override
    public void showProgress(int classId, Long currentTime) {
        ActivityViewHelper.showProgress(this,classId,currentTime);
    }

    @Override
    public void showExams(List data) {
        ActivityViewHelper.showExams(this,data);
    }

    @Override
    public void showExamCertificate(ExamCertificateBean data) {
        ActivityViewHelper.showExamCertificate(this,data);
    }

    @Override
    public void showClassifyData(List data) {
        ActivityViewHelper.showClassifyData(this,data);
    }
}
