/*
 * Shows a paged list of ClockActivityBean rows. Each load asks the presenter with a fixed first
 * argument of 1 and the base class's current pageIndex. It loads again whenever a screen started
 * with request code 1 returns.
 */
package com.app.hongxinglin.ui.medical.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import java.util.List;
import app.di.component.DaggerMedicalComponent;
import app.di.component.MedicalComponent;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.adapter.MedicalActivityListItemType;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;

import java.util.HashMap;
import java.util.Map;



import app.medical.MedicalView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * description:活动列表
 */
public class MedicalActivityListActivity extends BaseAppListActivity<MedicalPresenter> implements MedicalView {

    @Override
    public MultiTypeAdapter getAdapter() {
        Map itemViewMap = new HashMap<>();
        // Only ClockActivityBean rows have a view type, so other objects in dataList have no
        // layout to bind to.
        itemViewMap.put(ClockActivityBean.class, new MedicalActivityListItemType(this));
        return CommonUtils2.setupAdapter(recyclerView, dataList, itemViewMap, new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // The first argument is always 1, and only pageIndex changes between calls, which ties
        // paging to the base list class.
        mPresenter.loadActivityList(1, pageIndex);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.medical_activity_list_title));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for request code 1 whatever the resultCode, even when data is null.
        if (requestCode == 1) {//重新加载数据
            getData();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects this
        // activity.
        MedicalComponent.Builder builder = DaggerMedicalComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }
}
