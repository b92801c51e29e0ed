/*
 * Shows a ranking in tabs, opened with baseInfoId, currCode and type from the intent. It starts
 * with a single total page whose fragment gets second argument 0, and the tab bar is hidden.
 * loadData asks the presenter for the rank summary. showClockRank adds a second page, with
 * argument 1, and shows the tab bar only when the join count is above 1. The standard header is
 * hidden in favour of an inflated rank header whose back icon finishes the activity.
 */
package com.app.hongxinglin.ui.medical.activity;
import com.app.hongxinglin.R;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import app.di.component.DaggerMedicalComponent;
import app.di.component.MedicalComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.databinding.ActivityMedicalRankBinding;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.fragment.MedicalRankFragment;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;

import java.util.ArrayList;
import java.util.List;



import app.medical.MedicalView;
import app.common.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;

public class MedicalRankActivity extends BaseTabActivity<MedicalPresenter> implements MedicalView {
    /**
     * Read from the intent; each is passed to the rank fragments and to loadClockRank.
     */
    public String currCode;
    public int baseInfoId;
    public int type;

    @Override
    public List<String> getTitles() {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.medical_rank_tab_total));
        return items;
    }

    @Override
    public void showClockRank(ClockRankBean clockRankBean) {
        // Example: joinCount 1 keeps one page and no tab bar. joinCount 3 appends the mine title
        // and a fragment with second argument 1 to the base titles and fragments lists, then
        // notifyDataSetChanged lets the pager show the second page.
        if (clockRankBean.getJoinCount() > 1) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            titles.add(getString(R.string.medical_rank_tab_mine));
            fragments.add(MedicalRankFragment.newInstance(baseInfoId, 1, currCode, type));
            pagerAdapter.notifyDataSetChanged();
        } else {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Missing int extras fall back to 0, and currCode is null when absent. MedicalHomeActivity
        // sends type 1.
        baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
        currCode = getIntent().getStringExtra("currCode");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void preInit() {
        super.preInit();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs after super.loadData(). Only baseInfoId, currCode and type vary here; the other
        // arguments are fixed.
        mPresenter.loadClockRank(baseInfoId, currCode, 1, 0, type, -1);
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // The status bar takes the rank header colour, since the default header is hidden just
        // below.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.rank_header));
        binding.header.getRoot().setVisibility(View.GONE);
        binding.frameEnd.setVisibility(View.VISIBLE);
        // The rank layout is attached into frameEnd, and only its back icon is wired, to
        // onBackClick.
        ActivityMedicalRankBinding headerBinding = ActivityMedicalRankBinding.inflate(getLayoutInflater(), binding.frameEnd, true);
        headerBinding.headView.leftIv.setOnClickListener(this::onBackClick);
        // The tab bar starts hidden, and showClockRank reveals it once a second page exists.
        binding.tabLayout.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MedicalComponent.Builder builder = DaggerMedicalComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public List<Fragment> getFragments() {
        // A local list holding only the first page; showClockRank later appends the second page to
        // the base fragments list.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MedicalRankFragment.newInstance(baseInfoId, 0, currCode, type));
        return fragments;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter and item binding are delegated to AdapterFactory with this activity.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
