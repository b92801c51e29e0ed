/*
 * Shows a paged list of clock activities on the shared list screen base class. The base class
 * calls getAdapter to build a single-type adapter and getData to request each page, which the
 * presenter fetches with type 0 and the current pageIndex before feeding results back through the
 * ClockView callbacks. When a screen started with request code 1 returns, the list is reloaded
 * from the start.
 */
package com.app.hongxinglin.ui.clock.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import java.util.List;
import app.di.component.DaggerClockComponent;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.adapter.ClockActivityListItemType;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;

import app.ui.clock.ClockView;
import com.jess.arms.di.component.AppComponent;

public class ClockActivityListActivity extends BaseAppListActivity< ClockPresenter> implements ClockView {

    @Override
    public  MultiTypeAdapter getAdapter() {
        // Raw map from row bean class to item delegate; only ClockActivityBean rows can be
        // rendered, so any other object type in dataList has no delegate.
        Map delegates = new HashMap<>();
        delegates.put(ClockActivityBean.class, new ClockActivityListItemType(this));
        return CommonUtils2.setupAdapter(recyclerView, dataList, delegates, new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // Type 0 is fixed here, so this screen always asks the presenter for the same activity
        // category, one page per call.
        mPresenter.loadTypedActivities( 0, pageIndex);
    }

    @Override
    public void initView(View view) {
        setTitle(getString(R.string.clock_activity_list));
        // The title is set before the base view setup, and the empty-state text is assigned
        // afterwards on emptyItem.
        super.initView(view);
        emptyItem.content = getString(R.string.empty_activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 triggers refreshList; results for other codes are ignored, whatever
        // the result code.
        if (requestCode == 1) {
            refreshList();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
