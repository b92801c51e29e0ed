/*
 * Hosts the study screen. A header shows study-time figures, shortcut views open other screens,
 * and two tab pages hold StudyClassFragment lists of type 2 and type 1. loadData and login events
 * ask the presenter for study time, and showStudyTime writes the result into the header labels.
 * Classification data from the presenter is kept in classifyList and handed to a filter popup,
 * which is created on first use. When a filter is chosen, updateFilterText posts a
 * FilterChangeEvent and relabels the rank shortcut; the child lists pick up that event and reload.
 * Showing the fragment again resets the popup, the label and the child filters.
 */
package com.app.hongxinglin.ui.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.guide.GuideManager;
import com.app.hongxinglin.databinding.FragmentStudyBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseTabFragment;
import com.app.hongxinglin.ui.clock.activity.ClockActivityListActivity;
import com.app.hongxinglin.ui.curriculum.activity.SearchSecondActivity;
import com.app.hongxinglin.ui.exam.activity.ExamListActivity;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalActivityListActivity;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.ui.study.activity.StudyRankActivity;
import com.app.hongxinglin.ui.study.dialog.StudyFilterPopup;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerExamStudyComponent;
import app.event.AppEventBus;
import app.event.FilterChangeEvent;
import app.event.LoginEventData;
import app.contract.ActivityViewHelper;
import app.contract.ExamView;
import app.ui.common.AdapterFactory;
import app.ui.common.CustomTab;
import app.ui.common.ErrorHandler;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.StatusBarUtils;

public class StudyFragment extends BaseTabFragment<StudyCorePresenter> implements ExamView {

    /**
     * Created on the first label_two click and reused after that, so its selection survives
     * between openings until onHiddenChanged resets it.
     */
    public StudyFilterPopup filterPopup;
    public FragmentStudyBinding binding15;
    /**
     * Kept so a popup created later can start with the latest data. It is null until
     * showClassifyData runs.
     */
    public List<ClassifyDataBean> classifyList;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExamStudyComponent.builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding15 = FragmentStudyBinding.inflate(inflater, container, false);
        return binding15.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The presenter is null-checked here before it is used.
        if (mPresenter != null) {
            // Two independent requests. Their results come back through showStudyTime and
            // showClassifyData.
            mPresenter.loadStudyTime();
            mPresenter.loadClassifyData();
        }
    }

    @Override
    public List<CustomTab> getTabs() {
        return createCustomTabs();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        AppEventBus.loginEvents().observe(this, new Observer<LoginEventData>() {
            @Override
            public void onChanged(LoginEventData loginEventData) {
                // A login event reloads only the header figures. The child lists watch the same
                // event themselves.
                mPresenter.loadStudyTime();
            }
        });
    }

    @Override
    public void initView(View rootView) {
        // The tab mode, tab layout and view pager are set before the base call, so they are
        // already in place when it runs.
        tabMode = 0;
        tabLayout = binding15.tabLayout;
        viewPager = binding15.viewPager;
        super.initView(rootView);
        StatusBarUtils.setStatusBarColor(getActivity(), Color.WHITE);
        binding15.labelSix.setOnClickListener(this);
        binding15.linExam.setOnClickListener(this);
        binding15.llCheckInInfoTitle.setOnClickListener(this);
        binding15.actionText.setOnClickListener(this);
        binding15.tagText.setOnClickListener(this);
        binding15.labelTwo.setOnClickListener(this);
        binding15.labelOne.setOnClickListener(this);
        // The guide is shown only when the preference call returns true.
        if (AppPreferences.getInstance().consumeShowStudyGuide()){
            GuideManager.INSTANCE.showStudyGuide(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, so a double tap cannot open a screen twice.
        if (CommonUtils2.isFastClick()) return;
        switch (v.getId()) {
            case R.id.llCheckInInfoTitle:
                // 考试
                ArmsUtils.startActivity(ExamListActivity.class);
                break;
            case R.id.tag_text:
                ArmsUtils.startActivity(ClockActivityListActivity.class);
                break;
            case R.id.label_six:
                Intent intent = new Intent(getContext(), MainActivity.class);
                // Opens MainActivity with tab index 2 in the extra.
                intent.putExtra("mainTabIndex", 2);
                startActivity(intent);
                break;
            case R.id.linExam:
                ArmsUtils.startActivity(MedicalActivityListActivity.class);
                break;
            case R.id.actionText:
                // 课程搜索
                ArmsUtils.startActivity(new Intent(getContext(), SearchSecondActivity.class)
                        .putExtra("searchStudyRecord", true));
                break;
            case R.id.label_two:
                // The popup is built only once. Classification data that arrives later reaches it
                // through setClassifyList in showClassifyData.
                if (filterPopup == null) {
                    XPopup.Builder builder = new XPopup.Builder(getActivity())
                            .atView(binding15.labelTwo);
                    filterPopup = (StudyFilterPopup) builder.asCustom(new StudyFilterPopup(getContext(), classifyList, this::updateFilterText));
                }
                filterPopup.show();
                break;
            case R.id.label_one:
                ArmsUtils.startActivity(StudyRankActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The event is posted first, so every StudyClassFragment stores the new filters and reloads.
     * The label text only changes what this header shows.
     */
    private void updateFilterText(int firstFilter, int secondFilter, boolean isTime) {
        AppEventBus.filterChangeEvents().post(new FilterChangeEvent(firstFilter, secondFilter));
        switch (firstFilter) {
            // Covers 0 and any value without its own case. isTime chooses between the hour and
            // count texts. For example, (0, 0, true) shows text_hour and (2, 5, false) shows
            // text_month_credit.
            default:
                binding15.labelOne.setText(isTime ? R.string.text_hour : R.string.text_num);
                break;
            case 1:
                binding15.labelOne.setText(R.string.text_credit);
                break;
            case 2:
                binding15.labelOne.setText(R.string.text_month_credit);
                break;
            case 3:
                binding15.labelOne.setText(R.string.text_complete_rate);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, the status bar colour and the hour label are restored.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), Color.WHITE);
            binding15.labelOne.setText(R.string.text_hour);
            // Resetting only happens once the popup exists. It clears its selection and posts (0,
            // 0) so the child lists drop their filters. Before that, no popup has posted a filter
            // event.
            if (filterPopup != null) {
                filterPopup.resetSelection();
                AppEventBus.filterChangeEvents().post(new FilterChangeEvent(0, 0));
            }
        }
    }

    @Override
    public List<Fragment> getFragments() {
        // The order must match getTitles: index 0 is type 2 under course_record, and index 1 is
        // type 1 under oral_record.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(StudyClassFragment.newInstance(2));
        fragmentList.add(StudyClassFragment.newInstance(1));
        return fragmentList;
    }

    @Override
    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.course_record));
        titles.add(getString(R.string.oral_record));
        return titles;
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        // These ExamView callbacks hand their data to ActivityViewHelper with this fragment as the
        // host.
        ActivityViewHelper.showExamIntroduce(this, examIntroduceBean);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ActivityViewHelper.showMedicalCard(this, bean);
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
        // Errors from any presenter request go to the shared error handler.
        ErrorHandler.onError(this, e);
    }

    @Override
    public void setItems(List list) {
        // List results go to AdapterFactory, the same factory that builds the adapter in
        // getAdapter.
        AdapterFactory.setItems(this, list);
    }

    @Override
    public void showClassifyData(List<ClassifyDataBean> classifyList) {
        // The list is stored even if no popup exists yet, so a popup created later starts with it.
        this.classifyList = classifyList;
        if (filterPopup != null) {
            filterPopup.setClassifyList(classifyList);
        }
    }

    @Override
    public void showStudyTime(StudyTimeBean bean) {
        // A null bean leaves the previous figures on screen.
        if (bean != null) {
            binding15.labelFive.setText(bean.getTodayStudy());
            binding15.labelFour.setText(bean.getContinuousStudy());
            binding15.labelThree.setText(bean.getCompleteCurriculum());
        }
    }

}
