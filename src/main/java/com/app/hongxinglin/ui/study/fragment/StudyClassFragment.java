/*
 * Shows one paged list of curriculum records for a single record type, narrowed by two filter
 * values, and reloads it when shared app events arrive. The type travels through the fragment
 * arguments: newInstance stores it, initArguments reads it back, and getAdapter and getData both
 * use the field. getData passes the type, the current page index and both filters to the
 * presenter. Filter events overwrite the filter fields before refreshing, so later page loads keep
 * using them. The remaining ExamView callbacks hand their data to ActivityViewHelper with this
 * fragment as the host.
 */
package com.app.hongxinglin.ui.study.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.ui.study.adapter.ClassRecorderItemType;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerExamStudyComponent;
import app.event.AppEvent;
import app.event.AppEventBus;
import app.event.FilterChangeEvent;
import app.event.LoginEventData;
import app.contract.ActivityViewHelper;
import app.contract.ExamView;
import app.ui.common.ErrorHandler;
import app.common.CommonUtils2;

public class StudyClassFragment extends BaseAppListFragment<StudyCorePresenter> implements ExamView {

    /**
     * Record type read from the "type" argument. It stays 0 if no arguments were supplied.
     */
    public int type;
    /**
     * Filter values sent with every page request. They start at 0 and are replaced only by a
     * FilterChangeEvent.
     */
    public int firstFilter = 0;
    public int secondFilter = 0;

    /**
     * Any other code is ignored, so the list is not reloaded for unrelated app events.
     */
    private void handleRefreshEvent(AppEvent event) {
        // only these event codes reload the list
        if (event.code == 100 || event.code == 10) {
            refreshList();
        }
    }

    private void handleStudyRefresh(LoginEventData event) {
        refreshList();
    }

    /**
     * The filters are stored before the refresh because getData reads these fields. Without
     * storing them, the reload and any later pages would use the old filters.
     */
    private void handleFilterChange(FilterChangeEvent event) {
        firstFilter = event.firstFilter;
        secondFilter = event.secondFilter;
        refreshList();
    }

    /**
     * Creating the fragment through this factory keeps the type in the arguments, where
     * initArguments can read it back.
     */
    public static StudyClassFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        StudyClassFragment fragment = new StudyClassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExamStudyComponent.builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // The raw Map links each row class to its item type. Only CurriculumInfosBean rows have a
        // registered layout here.
        Map types = new HashMap<>();
        // The item type receives the type field as it is when getAdapter runs, so initArguments
        // must have set it first. Otherwise it gets the default 0.
        types.put(CurriculumInfosBean.class, new ClassRecorderItemType(getContext(), type));
        return CommonUtils2.setupAdapter(recyclerView, dataList, types, new LinearLayoutManager(getContext()));
    }

    @Override
    public void getData() {
        // The filter fields are read on every call, so each page follows the latest filter event.
        mPresenter.loadCurriculums(type, pageIndex, firstFilter, secondFilter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // All three handlers are registered with this fragment as the owner, which ties their
        // lifetime to it.
        AppEventBus.appEvents().observe(this, this::handleRefreshEvent);
        AppEventBus.loginEvents().observe(this, this::handleStudyRefresh);
        AppEventBus.filterChangeEvents().observe(this, this::handleFilterChange);
    }


    @Override
    public void initArguments(Bundle arg) {
        super.initArguments(arg);
        if (arg != null) {
            // The default 0 applies when the key is missing from the arguments.
            type = arg.getInt("type", 0);
        }
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        ActivityViewHelper.showExamIntroduce(this, examIntroduceBean);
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
    public void showExamIntroduceDetail(ExamIntroduceBean examIntroduceDetailBean) {
        ActivityViewHelper.showExamIntroduceDetail(this, examIntroduceDetailBean);
    }

    @Override
    public void showItems(List itemDetailBeans) {
        ActivityViewHelper.showItems(this, itemDetailBeans);
    }

    @Override
    public void showLetters(List letterBeans) {
        ActivityViewHelper.showLetters(this, letterBeans);
    }

    @Override
    public void showResult(Object obj) {
        ActivityViewHelper.showResult(this, obj);
    }

    @Override
    public void showVideoSign(VideoPSignBean signBean) {
        ActivityViewHelper.showVideoSign(this, signBean);
    }

    @Override
    public void showClockSort(ClockSortMeBean obj) {
        ActivityViewHelper.showClockSort(this, obj);
    }


    @Override
    public void showClockRank(ClockRankBean list) {
        ActivityViewHelper.showClockRank(this, list);
    }

    @Override
    public void showProgress(int percent, Long day){
        ActivityViewHelper.showProgress(this, percent, day);
    }

    @Override
    public void showExams(List examBeanList) {
        ActivityViewHelper.showExams(this, examBeanList);
    }

    @Override
    public void showExamCertificate(ExamCertificateBean bean) {
        ActivityViewHelper.showExamCertificate(this, bean);
    }

    @Override
    public void onError(Throwable e) {
        // Load failures go to the shared error handler instead of being handled here.
        ErrorHandler.onError(this, e);
    }

    @Override
    public void showClassifyData(List<ClassifyDataBean> classifyList) {
        ActivityViewHelper.showClassifyData(this, classifyList);
    }
}
