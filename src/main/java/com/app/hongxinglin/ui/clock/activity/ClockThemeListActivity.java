/*
 * A pick-one list of clock-in themes for baseInfoId that returns the chosen theme to its caller.
 * getData asks the presenter for the list. getAdapter binds ClockThemeBean rows to
 * ClockThemeSelectItemType, and its click listener records the tapped item in selectedTheme.
 * Tapping the header's right text goes to onClick, which returns the selection under
 * "clockThemeData" with RESULT_OK, or just finishes when nothing was picked. The other ClockView
 * callbacks delegate to ClockViewHelper.
 */
package com.app.hongxinglin.ui.clock.activity;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.LoadingMenu;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.adapter.ClockThemeSelectItemType;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;


import app.callback.ItemEventListener;
import app.ui.clock.ClockView;
import app.ui.clock.ClockViewHelper;
import com.jess.arms.di.component.AppComponent;

public class ClockThemeListActivity extends BaseAppListActivity<ClockPresenter> implements ClockView {

    /**
     * Taken from the "baseInfoId" extra, with 0 when the extra is absent.
     */
    public int baseInfoId;
    /**
     * Null until a row is tapped. A later tap replaces it, so the last tap wins.
     */
    public ClockThemeBean selectedTheme;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
    }

    @Override
    public void getData() {
        // Loads the themes for baseInfoId with 0 as the second argument.
        mPresenter.loadThemeList(baseInfoId,0);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The right header text is made visible and acts as the confirm button through onClick.
        binding.header.rightTv.setVisibility(View.VISIBLE);
        binding.header.rightTv.setOnClickListener(this);
        setTitle(getString(R.string.title_clock_theme_list));
    }

    @Override
    public void onClick(View view) {
        // Without a selection, no result is set, so the caller receives Android's default
        // cancelled result.
        if (selectedTheme != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The caller reads the theme from the "clockThemeData" key.
            bundle.putSerializable("clockThemeData", selectedTheme);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ClockComponent.Builder builder = DaggerClockComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map typeItems = new HashMap<>();
        // Maps the bean class to the row type that draws it and reports taps to the listener
        // below.
        typeItems.put(ClockThemeBean.class, new ClockThemeSelectItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object object, int containerId, int position, Boolean isSelected) {
                // The tapped position indexes dataList, the same list handed to setupAdapter.
                selectedTheme = (ClockThemeBean) dataList.get(position);
                adapter.notifyItemChanged(containerId);
            }
        }, 0));
        // Attaches the adapter to recyclerView over dataList with a vertical linear layout, and
        // returns it.
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeItems,
                new LinearLayoutManager(this));
    }

    @Override
    public void showSignTotal(int total) {
        ClockViewHelper.showSignCount(this, total);
    }

    @Override
    public void showSuccess(Object data) {
        ClockViewHelper.showData(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockViewHelper.showVideoSign(this, data);
    }

    @Override
    public void showSortMe(ClockSortMeBean data) {
        ClockViewHelper.showSortMe(this, data);
    }

    @Override
    public void onRefreshComplete() {
        // A finished refresh is shown as the empty state.
        ClockViewHelper.showEmpty(this);
    }

    @Override
    public void showRank(ClockRankBean data) {
        ClockViewHelper.showRank(this, data);
    }

    @Override
    public void showTheme(ClockThemeBean data) {
        ClockViewHelper.showTheme(this, data);
    }

    @Override
    public void showNotice(ClockNoticeBean data) {
        ClockViewHelper.showNotice(this, data);
    }

    @Override
    public void dismissLoading() {
        ClockViewHelper.dismissDialog(this);
    }

    @Override
    public void showCalendar(List data) {
        ClockViewHelper.showCalendar(this, data);
    }

    @Override
    public void showClockData(ClockDataBean data) {
        ClockViewHelper.showClockData(this, data);
    }

    @Override
    public void showThemes(List data) {
        // Theme lists go to the helper's activity-list display.
        ClockViewHelper.showActivities(this, data);
    }

    @Override
    public void showFailure(Object data) {
        ClockViewHelper.showFailure(this, data);
    }
}
