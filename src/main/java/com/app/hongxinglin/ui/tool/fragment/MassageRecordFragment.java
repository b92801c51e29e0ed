/*
 * A paged list of massage records for one id taken from the fragment arguments. getData asks
 * StudyCorePresenter for the base list's current page with that id. Tapping a row opens
 * MassageDetailActivity with the record's id. Every ExamView callback passes this fragment and its
 * value straight to ActivityViewHelper, so the list relies on that helper and the base class to
 * show results.
 */
package com.app.hongxinglin.ui.tool.fragment;
import app.di.component.ExamStudyComponent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.LetterBean;
import com.app.hongxinglin.ui.model.entity.MassageRecordBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.ui.tool.activity.MassageDetailActivity;
import com.app.hongxinglin.ui.tool.adapter.MassageRecordItemType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerExamStudyComponent;

import app.callback.ItemEventListener;
import app.contract.ActivityViewHelper;
import app.contract.ExamView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

public class MassageRecordFragment extends BaseAppListFragment<StudyCorePresenter>
        implements ExamView {

    /**
     * Read from the "id" argument; it stays 0 when the arguments are missing or have no "id".
     */
    public int recordId;

    /**
     * The type is stored under the key "position", and initArguments here reads only "id".
     */
    public static MassageRecordFragment newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", type);
        MassageRecordFragment fragment = new MassageRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Dagger builder binds this fragment as the ExamView before injecting it.
        ExamStudyComponent.Builder builder = DaggerExamStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map items = new HashMap<>();
        // Each MassageRecordBean row gets this listener, and the click data is cast back to the
        // record.
        items.put(MassageRecordBean.class, new MassageRecordItemType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(Object data, int position, int code) {
                MassageRecordBean item = (MassageRecordBean) data;
                // 跳转详情页
                Intent intent = new Intent(MassageRecordFragment.this.getActivity(), MassageDetailActivity.class);
                // The detail screen receives the record's own id, not the list's recordId.
                intent.putExtra("id", item.getId());
                MassageRecordFragment.this.startActivity(intent);
            }
        }));
        // Uses the base list's recycler view in a single-column linear layout.
        return CommonUtils2.setupAdapter(recyclerView, dataList, items,
                new LinearLayoutManager(mContext));
    }

    @Override
    public void getData() {
        // Each page request pairs the base list's pageIndex with the same recordId.
        mPresenter.loadMassageRecords(pageIndex, recordId);
    }

    /**
     * The retry data is ignored; the list reloads from the start through refreshList.
     */
    public void onRetry(@Nullable Object data) {
        refreshList();
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Null arguments leave recordId at its previous value, which is 0 for a new fragment.
        if (arguments != null) {
            recordId = arguments.getInt("id");
        }
    }

    @Override
    public void showProgress(int progress, Long duration) {
        // This and each ExamView callback below add no handling of their own; they pass this
        // fragment and the value to ActivityViewHelper unchanged.
        ActivityViewHelper.showProgress(this, progress, duration);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ActivityViewHelper.showClockRank(this, bean);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean bean) {
        ActivityViewHelper.showExamIntroduce(this, bean);
    }

    @Override
    public void showExamIntroduceDetail(ExamIntroduceBean bean) {
        ActivityViewHelper.showExamIntroduceDetail(this, bean);
    }

    @Override
    public void showExams(List<ExamBean> exams) {
        ActivityViewHelper.showExams(this, exams);
    }

    @Override
    public void showClockSort(ClockSortMeBean bean) {
        ActivityViewHelper.showClockSort(this, bean);
    }

    @Override
    public void showItems(List items) {
        // List results, including each page of records, go through the shared helper as well.
        ActivityViewHelper.showItems(this, items);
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
    public void showExamCertificate(ExamCertificateBean bean) {
        ActivityViewHelper.showExamCertificate(this, bean);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        ActivityViewHelper.showVideoSign(this, bean);
    }

    @Override
    public void showResult(Object result) {
        ActivityViewHelper.showResult(this, result);
    }

    @Override
    public void showClassifyData(List<ClassifyDataBean> data) {
        ActivityViewHelper.showClassifyData(this, data);
    }

    @Override
    public void showLetters(List<LetterBean> letters) {
        ActivityViewHelper.showLetters(this, letters);
    }
}
