/*
 * Runs one exam as a paged quiz, with one ExamFragment per question, and submits the answers
 * through the injected StudyCorePresenter. Data arrives in stages: the introduction, either passed
 * in or loaded, triggers loadExams. The exam list then starts the countdown or shows the earlier
 * score, and builds the tabs. Fragments write answered beans back into examBeans by their sort
 * index. commitExam needs examDeadline to be positive, so a first call asks the presenter for a
 * time and showProgress calls it again once the deadline is set.
 */
package com.app.hongxinglin.ui.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityExamDetailBinding;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.exam.fragment.ExamFragment;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.view.CountDownTextView;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.SimpleViewPagerChangeListener;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerExamStudyComponent;
import app.contract.ExamView;
import app.callback.FragmentCallback;
import app.callback.ItemEventListener;
import app.common.StatusBarUtils;
import app.common.DensityUtil;
import com.jess.arms.di.component.AppComponent;

/**
 * 考试详情
 */
public class ExamDetailActivity extends BaseTabActivity<StudyCorePresenter> implements ExamView {

    /**
     * Inflated in initView(Bundle), which must run before initView(View) reads its pager, tabs and
     * text views.
     */
    public ActivityExamDetailBinding binding;

    /**
     * Starts as the creation time and is replaced by showProgress(0), which falls back to the
     * current time when the given value is null or not positive.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Zero until a deadline is set by showProgress or onTimeUp; commitExam treats any value of
     * zero or less as not known yet.
     */
    public long examDeadline;
    /**
     * Stays null until showExams runs; getFragments and getTitles iterate it, so tabs can only be
     * built after that point.
     */
    public List<ExamBean> examBeans;
    public ExamIntroduceBean examIntroduce;
    public int examId;
    public String curriculumCode;
    /**
     * Passed to every fragment and to loadExams; when true, loadData also ignores any introduction
     * handed in and loads it again.
     */
    public boolean showResults = false;

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();

        // Fragments and titles come from the same list in the same order, so tab i matches
        // question i.
        for (int i = 0; i < examBeans.size(); i++) {
            ExamFragment examFragment = ExamFragment.newInstance(examBeans.get(i), showResults);
            examFragment.setListener(new FragmentCallback() {
                @Override
                public void setBottomBarVisible(boolean visible) {
                    // The flag is applied the other way round to includeHeader: true hides it and
                    // false shows it.
                    if (visible) {
                        binding.includeHeader.setVisibility(View.GONE);
                    } else {
                        binding.includeHeader.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPreviousExam(ExamBean bean) {
                    // Stores the updated bean at index getSort(), which treats sort as the
                    // zero-based position of that question in examBeans.
                    examBeans.set(bean.getSort(), bean);
                    int currentItem = viewPager.getCurrentItem();
                    if (currentItem > 0) {
                        viewPager.setCurrentItem(currentItem - 1);
                    }
                }

                @Override
                public void onNextExam(ExamBean bean) {
                    examBeans.set(bean.getSort(), bean);
                    int currentItem = viewPager.getCurrentItem();
                    // On the final page the pager stays put; a bean flagged as last then triggers
                    // submission.
                    if (currentItem < examBeans.size() - 1) {
                        viewPager.setCurrentItem(currentItem + 1);
                    }
                    if (bean.isLast()) {
                        commitExam();
                    }
                }
            });
            fragments.add(examFragment);
        }

        return fragments;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is inflated through view binding, so the 0 returned here does not name a
        // layout resource.
        setContentView((binding = ActivityExamDetailBinding.inflate(getLayoutInflater())).getRoot());
        return 0;
    }

    @Override
    public void initView(View view) {
        // The inherited pager and tab fields are set before super.initView, so they already point
        // at this layout's views when the base method runs.
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        super.initView(view);

        StatusBarUtils.setStatusBarColor(this, DensityUtil.getColor(R.color.orange));
        viewPager.addOnPageChangeListener(new SimpleViewPagerChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Shows the 1-based page against the total question count, for example page index
                // 4 of 20 displays "5/20".
                if (examIntroduce != null && examIntroduce.getExamInfo() != null) {
                    binding.statusText.setText(String.format("%d/%d",
                            position + 1, examIntroduce.getExamInfo().getSubjectNumber()));
                }
            }
        });

        binding.countDownText.setFormatter(new CountDownTextView.CountDownFormatter() {
            @Override
            public CharSequence format(int seconds) {
                return mPresenter.formatDuration(seconds);
            }

            @Override
            public CharSequence formatFinish() {
                // The countdown can finish after the activity is closing, and a dialog must not be
                // shown then.
                if (isDestroyed() || isFinishing()) {
                    return "";
                }
                getActivity();
                //时间到提示框
                IssueDialog issueDialog = new IssueDialog(ExamDetailActivity.this);
                issueDialog.setContent(getString(R.string.dialog_time_out));
                issueDialog.setNegativeVisible(false);
                // The time-out dialog has no cancel button and cannot be dismissed, so the only
                // way out is its positive button, which submits.
                issueDialog.setOutsideTouchCancel(false);
                issueDialog.setCancelableOption(false);
                issueDialog.setPositiveListener(this::onTimeUp);
                issueDialog.show();
                return getString(R.string.dialog_time_end);
            }

            /**
             * 时间到事件
             */
            private void onTimeUp(View view) {
                // Sets the deadline to the start time plus the exam length, converting minutes to
                // milliseconds; a 30 minute exam started at time T gets T + 1,800,000.
                examDeadline = startTime + examIntroduce.getExamInfo().getExamTimeLong() * 60 * 1000;
                commitExam();
            }
        });

        binding.titleText.setOnClickListener(this::showExamSelectPopup);
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Cleared so that tab setup waits for showExams, which calls setupTabs once the question
        // list exists.
        setupOnInit = false;
        if (bundle != null) {
            examIntroduce = (ExamIntroduceBean) bundle.getSerializable("exam");
            examId = bundle.getInt("examId", 0);
            // Missing keys give examId 0 and an empty course code.
            curriculumCode = bundle.getString("currCode", "");
            showResults = bundle.getBoolean("showResults", false);
        }
    }

    @Override
    public void loadData() {
        // A retake hands in the exam with its earlier result cleared; the server still holds that
        // result, so the handed-in exam is used as it is.
        if (examIntroduce != null && !showResults) {
            showExamIntroduce(examIntroduce);
            return;
        }
        mPresenter.loadExamIntroduce(
                curriculumCode,
                examId
        );
    }

    /**
     * 显示考试选择
     */
    private void showExamSelectPopup(View view) {
        MyPopuWindow.getInstance().showExamSelect(this, binding.includeHeader, examBeans, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                viewPager.setCurrentItem(position, false);
            }
        });
    }

    /**
     * 确认提交考试
     */
    private void onBackConfirm(View view) {
        commitExam();
    }

    /**
     * 获取考试结果
     */
    private void onRetryPassed(View view) {
        // Both result dialogs lead here, so passing and failing submit in the same way.
        mPresenter.submitExam();
    }

    /**
     * 获取考试结果
     */
    private void onRetryFailed(View view) {
        mPresenter.submitExam();
    }

    /**
     * 提交考试
     */
    public final void commitExam() {
        // With no deadline yet, this asks for one with code 1; showProgress then sets examDeadline
        // and calls commitExam again, which gets past this check.
        if (examDeadline <= 0) {
            mPresenter.loadStudyDuration(1);
            return;
        }

        // A null or empty question list is never submitted.
        if (examBeans == null || examBeans.size() == 0) {
            return;
        }
        mPresenter.prepareExamSubmit(examBeans, curriculumCode, examId, startTime, examDeadline);
    }

    /**
     * 0：开始时间，其它：交卷时间
     */
    @Override
    public void showProgress(int what, Long start) {
        if (what == 0) {
            // A null, zero or negative start value is replaced by the current time, so both fields
            // always end up positive.
            startTime = start != null && start > 0 ? start : System.currentTimeMillis();
            return;
        }
        examDeadline = start != null && start > 0 ? start : System.currentTimeMillis();
        commitExam();
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduce) {
        if (examIntroduce == null) {
            return;
        }
        this.examIntroduce = examIntroduce;
        // The course code falls back to an empty string when the exam or course info is missing,
        // and it replaces any code taken from the intent.
        String currCode = (examIntroduce.getExamInfo() != null && examIntroduce.getExamInfo().getCurriculumInfo() != null) ?
                examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumCode() : "";
        this.curriculumCode = currCode;
        mPresenter.loadExams(currCode, examId, showResults);

        // A submission record means the exam was already handed in, so no start time is requested.
        if (examIntroduce.getExamStudySubmit() != null) {
            //考试结果
            return;
        }
        //考试开始
        mPresenter.loadStudyDuration(0);
    }

    @Override
    public void showExamIntroduceDetail(ExamIntroduceBean examIntroduce) {
        Intent intent = new Intent(this, ExamResultActivity.class);
        intent.putExtra("examId", examId);

        // The course code is read from the stored introduction, not from the argument, to open the
        // result screen; this screen then closes with RESULT_OK.
        String currCode = (this.examIntroduce.getExamInfo() != null && this.examIntroduce.getExamInfo().getCurriculumInfo() != null) ?
                this.examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumCode() : "";
        intent.putExtra("currCode", currCode);
        startActivity(intent);

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showExams(List<ExamBean> examBeans) {
        // A finished exam shows the time used and the score instead of a running timer.
        if (examIntroduce.getExamStudySubmit() != null) {
            binding.countDownText.setText(examIntroduce.getExamStudySubmit().getExamUseTime());
            binding.statusText.setText(String.format("得分%d", examIntroduce.getExamStudySubmit().getExamFraction()));
        } else {
            // The timer is given minutes converted to milliseconds, for example 45 minutes becomes
            // 2,700,000.
            binding.countDownText.start(examIntroduce.getExamInfo().getExamTimeLong() * 60 * 1000);
            binding.statusText.setText((viewPager.getCurrentItem() + 1) + "/" + examIntroduce.getExamInfo().getSubjectNumber());
        }
        this.examBeans = examBeans;
        setupTabs();
    }

    @Override
    public void onBackPressed() {
        // Once the introduction has loaded without a submission, leaving asks for confirmation,
        // and confirming submits the exam.
        if (examIntroduce == null || examIntroduce.getExamStudySubmit() != null) {
            super.onBackPressed();
            return;
        }

        getActivity();
        //未交卷时提示确认
        IssueDialog issueDialog = new IssueDialog(this);
        issueDialog.setContent(getString(R.string.dialog_finish_exam_alert));
        // The confirm button goes through commitExam, which may first request a deadline before
        // the answers are sent.
        issueDialog.setPositiveListener(this::onBackConfirm);
        issueDialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent serviceComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter, which
        // the other methods use.
        DaggerExamStudyComponent.builder()
                .appComponent(serviceComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showItems(List resultList) {
        // A non-empty result list shows the passed message and an empty one shows the failed
        // message; both positive buttons call submitExam.
        if (resultList.size() > 0) {
            getActivity();
            IssueDialog issueDialog = new IssueDialog(this);
            issueDialog.setContent(getString(R.string.dialog_alert_qualify_passed_1));
            issueDialog.setPositiveListener(this::onRetryPassed);
            issueDialog.show();
        } else {
            getActivity();
            IssueDialog issueDialog = new IssueDialog(this);
            issueDialog.setContent(getString(R.string.dialog_alert_qualify_exam_5));
            issueDialog.setPositiveListener(this::onRetryFailed);
            issueDialog.show();
        }
    }

    @Override
    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        for (ExamBean examBean : examBeans) {
            // Each tab is titled with that question's current user answer.
            titles.add(examBean.getUserAnswer());
        }

        return titles;
    }
}
