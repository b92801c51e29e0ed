/*
 * Shows a paged list of medical case activities for one course code. newInstance stores the code
 * in the fragment arguments, and initArguments reads it back into currCode. getAdapter maps
 * ClockActivityBean items to their row type. getData asks the presenter for the current page of
 * activities for that code.
 */
package com.app.hongxinglin.ui.medical.fragment;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import java.util.List;
import app.di.component.DaggerMedicalComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.adapter.MedicalActivityListItemType;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;

import ui.adapter.ViewHolderAdapter;
import app.medical.MedicalView;
import com.jess.arms.di.component.AppComponent;

public class MedicalActivityListFragment extends BaseAppListFragment<MedicalPresenter> implements MedicalView {

    /**
     * The code is stored under "currCode", the same key initArguments reads.
     */
    public static MedicalActivityListFragment newInstance(String currCode ) {
        Bundle args = new Bundle();
        args.putString("currCode", currCode);
        MedicalActivityListFragment fragment = new MedicalActivityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null if the fragment was created without arguments, and getData then passes null to
     * the presenter.
     */
    public String currCode;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps each item class to the row type that renders it, so only ClockActivityBean items in
        // dataList have a renderer.
        Map viewHolderAdapters = new HashMap<>();
        viewHolderAdapters.put(ClockActivityBean.class, new MedicalActivityListItemType(mContext));
        return CommonUtils2.setupAdapter(recyclerView, dataList, viewHolderAdapters, new LinearLayoutManager(mContext));
    }

    @Override
    public void getData() {
        // pageIndex comes from the base list fragment, so the same call serves both the first load
        // and later pages.
        mPresenter.loadActivities(currCode, pageIndex);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Sets the message shown in place of the list when no activities come back.
        emptyItem.content = "暂无医案活动";

    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // A null bundle leaves currCode unset rather than failing.
        if (bundle != null) {
            currCode = bundle.getString("currCode");
        }
    }
}
