/*
 * Lists the user's collected courses page by page and lets a tap act on one of them. A tap stores
 * the row's position and sends that course's code to the presenter. When refreshList is later
 * called, the row at the stored position is removed from dataList and the adapter is given the
 * shortened list.
 */
package com.app.hongxinglin.ui.user.activity;
import app.di.component.MyCollectionComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.CollectionDataBean;
import com.app.hongxinglin.ui.presenter.MyCollectionPresenter;
import com.app.hongxinglin.ui.user.adapter.CollectionItemType;

import java.util.HashMap;
import java.util.Map;


import app.contract.CollectionView;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的收藏-课程收藏
 */
public class MyCollectionActivity extends BaseAppListActivity<MyCollectionPresenter> implements CollectionView, ItemEventListener {
    /**
     * Row last tapped; -1 means no tap has happened yet, and refreshList then does nothing.
     */
    public int selectedPosition = -1;

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("我的收藏");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyCollectionComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMyCollectionActivity(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        //key是数据源的类型，值是处理这个类型的instance实例
        Map classMap = new HashMap<>();
        // The item type receives this activity as its listener, so taps arrive in onItemClick.
        classMap.put(CollectionDataBean.class, new CollectionItemType(this, this));
        return CommonUtils2.setupAdapter(recyclerView, dataList, classMap,
                new LinearLayoutManager(this));
    }

    @Override
    public void refreshList() {
        if (selectedPosition != -1) {
            // Example: tapping row 2 sets selectedPosition to 2, and this call then removes entry
            // 2 from dataList.
            dataList.remove(selectedPosition);
            adapter.refreshData(dataList);
        }
    }

    @Override
    public void getData() {
        // Passes the current pageIndex to the presenter for each page the list asks for.
        mPresenter.loadCollectionPage(pageIndex);
    }

    @Override
    public void onItemClick(int position) {
        selectedPosition = position;
        CollectionDataBean dataBean = (CollectionDataBean) dataList.get(position);
        // Rows are cast to CollectionDataBean, which is the only type registered in getAdapter.
        mPresenter.submitCollection(dataBean.getCurriculumCode());
    }
}
