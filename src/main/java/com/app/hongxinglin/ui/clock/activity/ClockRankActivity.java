/*
 * A clock-in ranking screen with four tabs, one ClockRankFragment per tab, all built from the same
 * intent extras. initIntentData stores baseInfoId, currCode and type in fields, and getFragments
 * reads those fields, so they have to be set before the fragments are created; otherwise the tabs
 * get 0 and null. initView hides the base header and inflates this screen's own header layout into
 * frameEnd. Every ClockView callback is handed on to ClockViewHelper or AdapterFactory with this
 * activity.
 */
package com.app.hongxinglin.ui.clock.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockRankBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.fragment.ClockRankFragment;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.ArrayList;
import java.util.List;

import app.common.StatusBarUtils;


import app.ui.clock.ClockView;
import app.ui.clock.ClockViewHelper;
import app.ui.common.AdapterFactory;
import com.jess.arms.di.component.AppComponent;

public class ClockRankActivity extends BaseTabActivity<ClockPresenter> implements ClockView {

    /**
     * Read from the "baseInfoId" extra; it is 0 when the extra is absent. It is passed unchanged
     * to every rank fragment.
     */
    public int baseInfoId;

    /**
     * Read from the "type" extra, with a default of 0, and forwarded as the last argument of each
     * fragment.
     */
    public int type;

    /**
     * Stays null when the "currCode" extra is missing.
     */
    public String currCode;

    @Override
    public List<String> getTitles() {
        // The order of this list decides the tab labels. getFragments adds its fragments in the
        // same order, so reordering one list without the other mislabels the tabs.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.clock_rank_total));
        titles.add(getString(R.string.clock_rank_day));
        titles.add(getString(R.string.clock_rank_month));
        titles.add(getString(R.string.clock_rank_week));
        return titles;
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // All three values come from getIntent() extras, not from the bundle parameter.
        baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
        currCode = getIntent().getStringExtra("currCode");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Colours the status bar with rank_header so it blends with the custom header inflated
        // below.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.rank_header));
        binding.frameEnd.setVisibility(View.VISIBLE);
        // The base header is hidden because this screen brings its own header in
        // ActivityClockRankBinding.
        binding.header.getRoot().setVisibility(View.GONE);
        // attachToRoot is true, so the inflated layout becomes a child of frameEnd, which was made
        // visible just above.
        ActivityClockRankBinding viewBinding = ActivityClockRankBinding.inflate(getLayoutInflater(), binding.frameEnd, true);
        // The custom header's left icon takes over the back action and finishes the activity.
        viewBinding.headerBinding.leftIv.setOnClickListener(this::onBackClick);
        // ActivityLifecycleHandler fills the first tv_title, the hidden bar's; the shown header
        // gets the screen's title here.
        setTitle(getString(R.string.clock_rank_title));
        ((TextView) viewBinding.getRoot().findViewById(R.id.tv_title)).setText(getTitle());
    }
    private void onBackClick(View view) {
        finish();
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a ClockComponent bound to the app component and to this activity as the
        // ClockView, then injects this activity.
        ClockComponent.Builder builder = DaggerClockComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Tabs differ only in the second argument (1, 2, 3, then -1). Each fragment sits at the
        // same index as its title in getTitles.
        fragmentList.add(ClockRankFragment.newInstance(baseInfoId, 1, currCode, type));
        fragmentList.add(ClockRankFragment.newInstance(baseInfoId, 2, currCode, type));
        fragmentList.add(ClockRankFragment.newInstance(baseInfoId, 3, currCode, type));
        fragmentList.add(ClockRankFragment.newInstance(baseInfoId, -1, currCode, type));
        return fragmentList;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }

    @Override
    public void setItems(List data) {
        // AdapterFactory fills the adapter that getAdapter created through the same factory.
        AdapterFactory.setItems(this, data);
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
