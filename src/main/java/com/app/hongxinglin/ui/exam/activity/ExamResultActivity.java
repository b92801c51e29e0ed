/*
 * Shows the outcome of a finished exam and routes the user to a retake, an answer review or the
 * exam certificate. loadData asks the presenter for the exam by currCode and examId, which
 * initIntentData takes from the intent extras. showExamIntroduce fills the screen and stores
 * examIntroduce, and the click branches on totalText and valueText return early while it is still
 * null. A rankText click requests the certificate, and showMedicalCard opens either the
 * certificate image or a waiting page. Retake and review both open ExamDetailActivity and then
 * close this screen.
 */
package com.app.hongxinglin.ui.exam.activity;
import app.di.component.ExamStudyComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import app.common.ImageLoader;
import app.common.StatusBarUtils;
import app.contract.ExamView;

import app.di.component.DaggerExamStudyComponent;
import com.app.hongxinglin.databinding.ActivityExamResultBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.clock.activity.ClockCertificateActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.ExamResultInfoBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;

import com.jess.arms.di.component.AppComponent;

/**
 * 考试-结果页
 */
public class ExamResultActivity extends BaseAppActivity<StudyCorePresenter> implements ExamView {
    /**
     * Stays null until showExamIntroduce receives non-null data; every click branch checks it
     * before use.
     */
    public ExamIntroduceBean examIntroduce;

    public String currCode;
    public int   examId;

    public ActivityExamResultBinding binding;

    private void startExamDetail(View view) {
        final Intent intent = new Intent(this, ExamDetailActivity.class);
        // The stored submission is cleared, so the bean handed on for a retake carries no previous
        // result, unlike the review path, which passes it unchanged.
        examIntroduce.setExamStudySubmit(null);
        intent.putExtra("exam", examIntroduce);
        intent.putExtra("currCode", currCode);
        intent.putExtra("examId", examId);
        startActivity(intent);
        // Closing this screen keeps the old result from staying behind the new attempt.
        finish();
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        if (data == null)
            return;
        examIntroduce = data;
        ExamInfoBean examInfoBean = data.getExamInfo();
        if (examInfoBean != null) {
            // An exam score of 100 shows as "总分100"; the subject count below is formatted the same
            // way, e.g. 20 gives "20题".
            binding.noteText.setText(String.format("总分%d", examInfoBean.getExamScore()));
            binding.txtExamName.setText(examInfoBean.getExamName());
            binding.titleText.setText(examInfoBean.getCurriculumInfo() != null ? examInfoBean.getCurriculumInfo().getCurriculumName() : "");
            binding.subtitleText.setText(String.format("%d题", examInfoBean.getSubjectNumber()));
            binding.totalText.setVisibility(View.GONE);

            // The retake link appears only when details exist, a retry is allowed and attempts
            // remain: a count of 2 shows the link with that number, a count of 0 leaves it hidden.
            if (examInfoBean.getExamDetailsTo() != null && examInfoBean.getExamDetailsTo().isHaveTry() && examInfoBean.getExamDetailsTo().getMakeUpExamNumber() > 0) {
                binding.totalText.setVisibility(View.VISIBLE);
                binding.totalText.setText(getString(R.string.exam_your_exam_sizemore, examIntroduce.getExamInfo().getExamDetailsTo().getMakeUpExamNumber()));
            }
        }

        // examIntroduce is the data just stored; without a submission the score, date and user
        // fields keep their layout values.
        ExamResultInfoBean examResultInfoBean = examIntroduce.getExamStudySubmit();
        if (examResultInfoBean == null)
            return;
        binding.timeText.setText(examResultInfoBean.getRightNumber() + "题");
        // Keeps only the text before the first space, e.g. "A B" shows as "A"; a value without a
        // space is shown whole.
        binding.resultText.setText(examResultInfoBean.getCreateDate().split(" ")[0]);
        ImageLoader.loadCircleImage(this, examResultInfoBean.getHeadImg(), binding.imgHeader);
        binding.txtName.setText(examResultInfoBean.getNickName());
        binding.detailText.setText(examResultInfoBean.getExamFraction() + "");
    }

    @Override
    public void showMedicalCard(MedicalCardBean data) {
        // A missing card or an empty link means the certificate is not ready, so a waiting page is
        // shown instead of an image.
        if (data == null || TextUtils.isEmpty(data.getUserReceiveLink())) {
            NoDataActivity.start(getActivity(), "考试证书生成中，请耐心等待", "考试证书");
        } else {
            Intent intent = new Intent(this, ClockCertificateActivity.class);
            intent.putExtra("imgUrl", data.getUserReceiveLink());
            intent.putExtra("title", "考试证书");
            startActivity(intent);
        }
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // The intent's extras are read here; without extras currCode and examId keep their
        // existing values.
        if (bundle != null) {
            currCode = bundle.getString("currCode", "");
            examId = bundle.getInt("examId", 0);

        }
    }

    @Override
    public void loadData() {
        // Uses the values set in initIntentData, which fall back to "" and 0 when the extras lack
        // them.
        mPresenter.loadExamIntroduce(currCode, examId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Other methods use binding for their views, so it must be set here before they run.
        binding = ActivityExamResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.totalText:
                if (examIntroduce == null)
                    return;
                // status 4: the exam is closed and can no longer be retaken
                if (examIntroduce.getExamInfo() != null && examIntroduce.getExamInfo().getFabuStatus() == 4) {
                    IssueDialog closedDialog = new IssueDialog(getActivity());
                    closedDialog.setContent("考试已经结束,不能再重新考试了");
                    closedDialog.show();
                    return;
                }
                IssueDialog dialog = new IssueDialog(getActivity());
                // The dialog shows the number of remaining attempts.
                dialog.setContent("考试还有" + examIntroduce.getExamInfo().getExamDetailsTo().getMakeUpExamNumber() + "次机会");
                // Only the positive button starts the retake; dismissing the dialog leaves the
                // user on this screen.
                dialog.setPositiveListener(clickedView -> startExamDetail(clickedView));
                dialog.show();
                break;
            case R.id.valueText:
                if (examIntroduce == null)
                    return;
                Intent intent = new Intent(this, ExamDetailActivity.class);
                intent.putExtra("exam", examIntroduce);
                intent.putExtra("currCode", currCode);
                intent.putExtra("examId", examId);
                // The flag marks this launch as a review of the submitted answers rather than a
                // new attempt.
                intent.putExtra("showResults", true);
                startActivity(intent);
                finish();
                break;
            case R.id.rankText:
                if (examIntroduce != null && examIntroduce.getExamStudySubmit() != null) {
                    // A certificate is requested only once a submission exists; the exam id is
                    // sent as a string.
                    mPresenter.getMedicalCard("" + examId, 1);
                }
                break;
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The generated component injects the presenter and binds this activity as its view.
        ExamStudyComponent.Builder builder = DaggerExamStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        setTitle(getString(R.string.exam_my_exam_name));
        ((TextView) findViewById(R.id.toolbar_title)).setTextColor(getResources().getColor(R.color.white));
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorPrimary));
        // All three views share this activity as listener, and onClick tells them apart by id.
        binding.totalText.setOnClickListener(this);
        binding.valueText.setOnClickListener(this);
        binding.rankText.setOnClickListener(this);
    }
}
