/*
 * Lists patients in the base class's refreshable list and overlays a letter index column on its
 * end edge; tapping a letter smooth-scrolls the patient list. initView creates that column before
 * the base setup, getAdapter binds both lists, getData asks the presenter for patients, and
 * showLetters fills the index. A header row opens the add-patient page, and a successful return
 * refreshes the list. The remaining ExamView callbacks are forwarded to ActivityViewHelper.
 */
package com.app.hongxinglin.ui.user.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMedicalManagerBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.main.adapter.LetterItemType;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.LetterBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.ui.user.adapter.PatientItemType;
import com.app.hongxinglin.view.LinearTopSmoothScroller;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerExamStudyComponent;
import app.callback.ItemEventListener;
import app.contract.ActivityViewHelper;
import app.contract.ExamView;
import app.common.CommonUtils2;

/**
 * 患者管理
 */
public class PatientManagerActivity
        extends BaseAppListActivity<StudyCorePresenter>
        implements ExamView {

    /**
     * Backing list for the letter column; showLetters refills it in place so adapter2 keeps seeing
     * the same list, and onDestroy sets it to null.
     */
    public List<LetterBean> letters = new ArrayList<>();
    public RecyclerView listView;
    public MultiTypeAdapter adapter2;

    /**
     * Created on the first letter tap and reused afterwards, with a new target set before each
     * scroll.
     */
    public LinearTopSmoothScroller smoothScroller;


    @Override
    public MultiTypeAdapter getAdapter(){
        //右侧字母索引列表
        Map mapCLass = new HashMap<>();
        getActivity();
        // The letter column maps LetterBean rows to LetterItemType; its click handler drives the
        // patient list, not the letter list.
        mapCLass.put(LetterBean.class,new LetterItemType(this, new ItemEventListener() {
            /**
             * 右侧列表item点击事件
             * @param position
             */
            @Override
            public void onItemClick(int position) {
                //点击空降到指定位置
                if(smoothScroller==null){
                    smoothScroller = new LinearTopSmoothScroller(PatientManagerActivity.this, true);
                }
                // The tapped letter's position is used directly as the target in the patient list,
                // so tapping the third letter (position 2) scrolls to patient row 2.
                smoothScroller.setTargetPosition(position);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                layoutManager.startSmoothScroll(smoothScroller);
                adapter2.refreshData(letters);
            }
        }));

        getActivity();
        // adapter2 is kept for showLetters, while only the patient adapter is returned as this
        // screen's adapter.
        adapter2 = CommonUtils2.setupAdapter(listView,letters,mapCLass,new LinearLayoutManager(this));

        Map map = new HashMap<>();
        getActivity();
        map.put(PatientInfoBean.class,new PatientItemType(this));
        getActivity();
        return CommonUtils2.setupAdapter(recyclerView,dataList,map,new LinearLayoutManager(this));
    }

    @Override
    public void showLetters(List<LetterBean> data) {
        // Guards against letters having been set to null in onDestroy; adapter2 can be null too,
        // in which case the list is only refilled.
        if (letters == null) {
            letters = new ArrayList<>();
        }
        letters.clear();
        letters.addAll(data);

        if (adapter2 != null) {
            adapter2.refreshData(letters);
        }
    }

    //调用执行获取数据
    @Override
    public void getData() {
        mPresenter.loadPatients();
    }


    //显示患者列表
    @Override
    public void setItems(List list) {
        super.setItems(list);
        // Load-more is switched off each time items are set, so the patient list is shown in one
        // piece with no paging.
        binding.refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void initView(View view) {
        // The letter column is built and added to loadingLayout before super.initView, so listView
        // is not null by the time getAdapter binds it.
        listView = new RecyclerView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Full height and only as wide as its content, pinned to the end edge over the patient
        // list.
        params.gravity = Gravity.END;

        binding.loadingLayout.addView(listView,params);

        super.initView(view);
        setTitle(getString(R.string.main_bottom_select));

        binding.frameEnd.setVisibility(View.VISIBLE);
        // The extra header is inflated straight into frameEnd, which is made visible first.
        ActivityMedicalManagerBinding b = ActivityMedicalManagerBinding.inflate(getLayoutInflater(), binding.frameEnd, true);
        b.llCheckInInfoTitle.setOnClickListener(v -> {
            //到添加患者页面
            getActivity();
            Intent intent = new Intent(this, AddPatientActivity.class);
            // Request code 2 is matched in onActivityResult, which refreshes only on RESULT_OK.
            startActivityForResult(intent, 2);
        });
    }






    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==2 && resultCode==RESULT_OK){
            //添加患者成功，刷新列表
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing and nulling these after super.onDestroy drops the activity's hold on the letter
        // data and index view; a later showLetters call recreates the list.
        if(letters!=null){
            letters.clear();
        }
        letters = null;
        adapter2 = null;
        listView= null;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExamStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * This and each callback below pass the activity and their data to ActivityViewHelper
     * unchanged.
     */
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
    public void showProgress(int cate, Long data) {
        ActivityViewHelper.showProgress(this,cate,data);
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

    @Override
    public void showExamIntroduceDetail(ExamIntroduceBean data) {
        ActivityViewHelper.showExamIntroduceDetail(this,data);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        ActivityViewHelper.showExamIntroduce(this,data);
    }


    @Override
    public void showItems(List data) {
        ActivityViewHelper.showItems(this,data);
    }

    //显示操作结果
    @Override
    public void showResult(Object message) {
        ActivityViewHelper.showResult(this,message);
    }

    //显示学习时间
    @Override
    public void showStudyTime(StudyTimeBean data) {
        ActivityViewHelper.showStudyTime(this,data);
    }

    @Override
    public void showMedicalCard(MedicalCardBean data) {
        ActivityViewHelper.showMedicalCard(this,data);
    }
}
