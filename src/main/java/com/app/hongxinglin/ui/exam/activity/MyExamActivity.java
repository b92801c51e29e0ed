/*
 * Lists the user's exams. getAdapter registers MyExamItemType as the row type for ExamInfoBean
 * items and binds them to the recycler view with a linear layout. getData asks the presenter for
 * the exam list. setItems hands the result to the base class and then turns off load-more, so the
 * list never asks for a further page.
 */
package com.app.hongxinglin.ui.exam.activity;
import app.di.component.ExamStudyComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import app.common.CommonUtils2;
import app.contract.ExamView;

import app.di.component.DaggerExamStudyComponent;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.exam.adapter.MyExamItemType;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

/**
 * 我的考试-列表
 */
public class MyExamActivity extends BaseAppListActivity<StudyCorePresenter> implements ExamView {

    @Override
    public MultiTypeAdapter getAdapter() {
        // The map is keyed by item class; only ExamInfoBean has a row type here.
        Map map = new HashMap<>();
        map.put(ExamInfoBean.class, new MyExamItemType(getActivity()));
        // The adapter draws from dataList, so items given to setItems show up through this
        // adapter.
        return  CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));

    }

    @Override
    public void getData() {
        mPresenter.loadExamInfos();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        setTitle(getString(R.string.my_exam));
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ExamStudyComponent.Builder builder = DaggerExamStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void setItems(List data) {
        super.setItems(data);
        // Load-more is switched off again after each delivery, so refreshing cannot turn paging
        // back on.
        binding.refreshLayout.setEnableLoadMore(false);
    }
}
