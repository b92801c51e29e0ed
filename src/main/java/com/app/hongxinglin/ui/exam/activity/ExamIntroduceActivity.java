/*
 * Shows one exam's introduction page. It takes currCode and examId from the launching intent, asks
 * the presenter to load that exam, and fills the cover, counts, HTML description, start button
 * state and linked curriculum in showExamIntroduce. The loaded bean is kept in examIntroduceBean.
 * onClick reads it to open the exam, its result, the ranking, a share dialog or the course. A pull
 * to refresh, or a return from a screen started with request code 1, reloads the page. The other
 * ExamView callbacks are forwarded to ActivityViewHelper.
 */
package com.app.hongxinglin.ui.exam.activity;

import com.app.hongxinglin.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hongxinglin.databinding.ActivityExamIntroduceBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;

import java.util.List;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.core.ServerConfig;
import app.di.component.DaggerExamStudyComponent;
import app.contract.ActivityViewHelper;
import app.contract.ExamView;
import app.ui.common.AdapterFactory;
import app.curriculum.nav.CourseNavigator;
import app.common.ImageLoader;
import app.common.JsWebViewClient;
import app.common.TimeUtils;

@Route(path = "/hxl/app/examIntroduce")
public class ExamIntroduceActivity extends BaseAppActivity<StudyCorePresenter> implements ExamView {

    /**
     * Created in initView(Bundle); every later view access goes through it, so that inflation must
     * happen before any data is shown.
     */
    public ActivityExamIntroduceBinding binding;
    /**
     * Read from the intent extras, and passed on unchanged to the presenter, to the detail, result
     * and rank screens, and to the share URL.
     */
    public String currCode;
    /**
     * Defaults to 0 when the launching intent carries no "examId" extra.
     */
    public int examId;
    /**
     * Holds the last non-null bean handed to showExamIntroduce; it stays null until then, so
     * onClick checks it before any use.
     */
    public ExamIntroduceBean examIntroduceBean;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Extras are read only when a bundle is passed; otherwise currCode stays null and examId
        // stays 0.
        if (bundle != null) {
            currCode = getIntent().getStringExtra("currCode");
            examId = getIntent().getIntExtra("examId", 0);
        }
    }


    @Override
    public void loadData() {
        // Called for the first load, on pull to refresh, and after returning from a child screen
        // started with request code 1.
        mPresenter.loadExamIntroduce(currCode, examId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityExamIntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the one the start button uses for both the detail and result screens, so
        // coming back from either reloads the exam and its try count.
        if (requestCode == 1)
            loadData();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExamStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean bean) {
        // A null bean leaves the screen and the stored bean untouched; a bean without exam info is
        // still stored, so onClick relies on its own nested null checks.
        if (bean == null) return;
        examIntroduceBean = bean;
        if (bean.getExamInfo() == null)
            return;
        ExamInfoBean item = bean.getExamInfo();
        if (item == null)
            return;
        ImageLoader.loadImageDefault(this, item.getExamImg(), binding.imgCover);
        // The deadline is inserted as the string the bean returns, without reformatting.
        binding.txtTime.setText(String.format("考试截止日期:%s", item.getPaperEndTime()));

        binding.actionText.setText(item.getExamName());
        binding.levelText.setText(String.format("%d人参加考试", item.getExamUserNumber()));

        // The duration, question count and score are formatted with %d, so their getters must
        // return integer types or String.format throws.
        binding.statusText.setText(String.format("%d", item.getExamTimeLong()));
        binding.levelText.setText(String.format("%d", item.getSubjectNumber()));
        binding.countText.setText(String.format("%d", item.getExamScore()));
        binding.descText.setText(String.format("%d人参加考试", item.getExamUserNumber()));

        // The description is HTML loaded with no base URL, so relative links or images in it have
        // nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, item.getExamDescs(), "text/html", "utf-8", null);

        // A positive remaining time means the exam has not opened yet: the label shows a
        // countdown, and the button is greyed and disabled.
        if (item.getExamSurplusTime() > 0) {
            binding.btnStart.setText(String.format("距考试开始%s", TimeUtils.formatDuration(item.getExamSurplusTime(), false)));
            getActivity();
            binding.btnStart.setTextColor(getResources().getColor(R.color.text_primary));
            binding.btnStart.setBackgroundResource(R.drawable.app_shape_sf5f5f5_c4);
            binding.btnStart.setEnabled(false);
        } else {
            // Published status 4 with details present: a try count of 0 greys out and disables the
            // button with the start label, and any other count only switches the label to the
            // view-results text.
            if (item.getFabuStatus() == 4 && item.getExamDetailsTo() != null) {
                if (item.getExamDetailsTo().getUserTryNumber() == 0) {
                    getActivity();
                    binding.btnStart.setTextColor(getResources().getColor(R.color.text_primary));
                    binding.btnStart.setBackgroundResource(R.drawable.app_shape_sf5f5f5_c4);
                    binding.btnStart.setEnabled(false);
                }
                binding.btnStart.setText(item.getExamDetailsTo().getUserTryNumber() != 0 ? "已参加考试,查看考试结果" : "开始考试");
            } else {
                // Other statuses only change the label, and only when details exist; the button's
                // enabled state is not touched on this path.
                if (item.getExamDetailsTo() != null)
                    binding.btnStart.setText(item.getExamDetailsTo().getUserTryNumber() != 0 ? "已参加考试,查看考试结果" : "开始考试");
            }
        }

        // Both views are hidden on every successful load, before the curriculum check, so they
        // stay hidden even when no course is linked.
        binding.timeText.setVisibility(View.GONE);
        binding.headerContainer.setVisibility(View.GONE);
        // Without curriculum info the course cover and names keep whatever they showed before.
        if (item.getCurriculumInfo() == null)
            return;

        ImageLoader.loadImageDefault(this, item.getCurriculumInfo().getCurriculumCover(), binding.coverImage);
        binding.txtClassName.setText(item.getCurriculumInfo().getCurriculumName());
        // A missing default content shows an empty name rather than failing.
        binding.nameText.setText(item.getCurriculumInfo().getDefaultContent() == null ? "" : item.getCurriculumInfo().getDefaultContent().getContentName());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The refresh spinner is stopped whenever the base class ends loading, whichever path
        // started the load.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("考试介绍");
        binding.headerDetail.timeTv.setVisibility(View.GONE);
        // JavaScript and single-column layout apply to the HTML description loaded later in
        // showExamIntroduce.
        WebSettings webSetting = binding.webView.getSettings();
        // 支持js调用
        webSetting.setJavaScriptEnabled(true);

        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setWebViewClient(new JsWebViewClient());

        // Load-more is switched off because the page shows one exam, not pages; pulling down just
        // calls loadData again.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // The activity handles these clicks itself; onClick dispatches on the clicked view's id.
        binding.btnStart.setOnClickListener(this);
        binding.headerContainer.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.headerDetail.titleTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_start:
                // Nothing happens until a bean with exam details has loaded. A try count of 0
                // opens the detail screen with the whole bean; any other count opens the result
                // screen. Both screens get currCode and examId and are started for request code 1
                // so the page reloads on return.
                if (examIntroduceBean != null && examIntroduceBean.getExamInfo() != null && examIntroduceBean.getExamInfo().getExamDetailsTo() != null) {
                    if (examIntroduceBean.getExamInfo().getExamDetailsTo().getUserTryNumber() == 0) {
                        intent = new Intent(this, ExamDetailActivity.class);
                        intent.putExtra("exam", examIntroduceBean);
                    } else {
                        intent = new Intent(this, ExamResultActivity.class);
                    }
                    intent.putExtra("currCode", currCode);
                    intent.putExtra("examId", examId);
                    startActivityForResult(intent, 1);
                }
                break;

            // The ranking screen is started without a request code, so returning from it does not
            // reload this page.
            case R.id.contentLayout_2:
                intent = new Intent(this, ExamRankActivity.class);
                intent.putExtra("currCode", currCode);
                intent.putExtra("examId", examId);
                startActivity(intent);
                break;

            case R.id.titleTv:
                if (examIntroduceBean != null && examIntroduceBean.getExamInfo() != null) {
                    getActivity();
                    ShareDialog dialog = new ShareDialog(this);
                    dialog.setShareTitle(examIntroduceBean.getExamInfo().getExamName());
                    // Builds the share link from the server URL plus the query values. For
                    // example, examId 12 and currCode "A1" give
                    // "<server>/examIndex?examId=12&currCode=A1".
                    dialog.setUrl(ServerConfig.getServerUrl() + "/examIndex?examId=" + examId + "&currCode=" + currCode);
                    dialog.setImageUrl(examIntroduceBean.getExamInfo().getExamImg());
                    dialog.setDesc(examIntroduceBean.getExamInfo().getExamDescs());
                    dialog.show();
                }
                break;
            case R.id.headerContainer:
                // Opening the course needs its code and category, so it only happens once
                // curriculum info has loaded.
                if (examIntroduceBean != null && examIntroduceBean.getExamInfo() != null && examIntroduceBean.getExamInfo().getCurriculumInfo() != null) {
                    CourseNavigator.INSTANCE.openCurriculumDetail(this, examIntroduceBean.getExamInfo().getCurriculumInfo().getCurriculumCode(), examIntroduceBean.getExamInfo().getCurriculumInfo().getCurriculumCategory());
                }
                break;
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // The adapter comes from AdapterFactory with this activity passed in.
        return AdapterFactory.createAdapter(this);
    }

    /**
     * This and the following ExamView callbacks are not used by this screen's own layout; each one
     * passes the activity and its argument to ActivityViewHelper.
     */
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
    public void setItems(List items) {
        // Items go through AdapterFactory, the same helper that built the adapter above.
        AdapterFactory.setItems(this, items);
    }

    @Override
    public void showClassifyData(List data) {
        ActivityViewHelper.showClassifyData(this, data);
    }
}
