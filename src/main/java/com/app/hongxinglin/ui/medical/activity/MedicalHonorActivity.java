/*
 * Lists honor items in a two-column grid under a header coloured to match the honor status bar.
 * getData asks the presenter for honors with argument 1, and each time setItems stores a list it
 * also requests loadPendingCount. showResult reads a result as an integer day, hands it to the
 * honor item type and redraws the current list, so the honor cells are drawn against that day. The
 * item type is created inside getAdapter, so getAdapter has to run before any result reaches
 * showResult.
 */
package com.app.hongxinglin.ui.medical.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import app.di.component.DaggerMedicalComponent;
import app.di.component.MedicalComponent;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMedicalHonorBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.EmptyItemType;
import com.app.hongxinglin.ui.adapter.common.NoMoreType;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.adapter.MedicalHonorItemType;
import com.app.hongxinglin.ui.model.entity.MedicalHonorBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;



import ui.adapter.ViewHolderAdapter;
import app.medical.MedicalView;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;

public class MedicalHonorActivity extends BaseAppListActivity<MedicalPresenter> implements MedicalView {
    public MedicalHonorItemType honorItemType;

    @Override
    public MultiTypeAdapter getAdapter() {
        Map map = new HashMap<>();
        honorItemType = new MedicalHonorItemType(this);
        map.put(MedicalHonorBean.class, honorItemType);
        // Two spans per row, so honor cells taking one span each sit two side by side.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Looks up which item type renders this position. Empty placeholder and no-more
                // rows take both spans, so an empty list shows one full-width placeholder rather
                // than a half-width cell.
                ViewHolderAdapter adapter = MedicalHonorActivity.this.adapter.getMultiTypeByViewType(MedicalHonorActivity.this.adapter.getItemViewType(position));
                if (adapter instanceof EmptyItemType || adapter instanceof NoMoreType) {
                    return 2;
                }
                return 1;
            }
        });
        // The map binds MedicalHonorBean items to honorItemType. It is passed with recyclerView,
        // dataList and the grid layout to build the adapter.
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, layoutManager);
    }

    @Override
    public void showResult(Object result) {
        // The result's text must be a plain integer: "12" gives day 12, and any other text makes
        // Integer.parseInt throw NumberFormatException.
        int currentDay = Integer.parseInt(result.toString());
        honorItemType.setCurrentDay(currentDay);
        // The existing dataList is rebound so every cell picks up the new day.
        adapter.refreshData(dataList);
    }

    @Override
    public void getData() {
        mPresenter.loadHonors(1);
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        StatusBarUtils.setStatusBarColor(this, DensityUtil.getColor(R.color.honor_background));
        setTitle(getString(R.string.title_medical_honor));
        binding.frameStart.setVisibility(View.VISIBLE);
        // Margins are converted from dp to pixels: 10 above the list and 16 on each side.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        params.topMargin = DensityUtil.dp(10);
        params.leftMargin = DensityUtil.dp(16);
        params.rightMargin = DensityUtil.dp(16);
        // The honor layout is inflated straight into frameStart, made visible just above, and the
        // returned binding is not kept.
        ActivityMedicalHonorBinding.inflate(getLayoutInflater(), binding.frameStart, true);
        // The header background and white title match the status bar colour set above.
        binding.header.getRoot().setBackgroundResource(R.color.honor_background);
        ((TextView) binding.header.getRoot().findViewById(R.id.tv_title)).setTextColor(Color.WHITE);
        showNoMore = false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MedicalComponent.Builder builder = DaggerMedicalComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void setItems(List list) {
        super.setItems(list);
        // The pending count is requested only when a presenter is present, and only after
        // super.setItems has stored the list that showResult later redraws.
        if (mPresenter != null) {
            mPresenter.loadPendingCount();
        }
    }
}
