/*
 * Shows a clock-in ranking list, with an optional row for the current user's own rank placed at
 * the top. newInstance stores the id, ranking type, course code and source in the arguments, and
 * initArguments copies them into fields. getAdapter renders ClockSortBean items as ranking rows
 * and ClockSortMeBean items as the user's own row. getData sends all these fields, with the
 * current page, to the presenter. showClockSortMe adds the user's row ahead of the first page.
 */
package com.app.hongxinglin.ui.medical.fragment;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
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
import com.app.hongxinglin.ui.medical.adapter.MedicalMyRankItemType;
import com.app.hongxinglin.ui.medical.adapter.MedicalRankItemType;
import com.app.hongxinglin.ui.model.entity.ClockSortBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;

import ui.adapter.ViewHolderAdapter;
import app.medical.MedicalView;
import com.jess.arms.di.component.AppComponent;

public class MedicalRankFragment extends BaseAppListFragment<MedicalPresenter> implements MedicalView {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; use
     * newInstance to pass arguments.
     */
    public MedicalRankFragment() {
    }

    public static MedicalRankFragment newInstance(int id,int types, String currCode, int source) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        // The types argument is stored under "types", which initArguments reads back.
        args.putInt("types",types);
        args.putString("currCode",currCode);
        args.putInt("source", source);

        MedicalRankFragment fragment = new MedicalRankFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public int id;
    public int types;
    public String currCode;
    /**
     * newInstance never stores a time type, so this reads back as -1 unless the arguments were
     * filled some other way.
     */
    public int timeType;
    public int source;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map viewHolderAdapters = new HashMap<>();
        // Each item class gets its own row type, so one list can mix other users' ranks with the
        // user's own.
        viewHolderAdapters.put(ClockSortBean.class,new MedicalRankItemType(mContext));
        viewHolderAdapters.put(ClockSortMeBean.class, new MedicalMyRankItemType(mContext));
        return CommonUtils2.setupAdapter(recyclerView, dataList, viewHolderAdapters, new LinearLayoutManager(mContext));
    }
    @Override
    public void showClockSortMe(ClockSortMeBean clockRankBean) {
        // The user's row is added only on the first page, so later pages do not repeat it. A null
        // result adds nothing.
        if (pageIndex==1&&clockRankBean!=null) {
            // Index 0 places the row above any ranking items already in dataList.
            dataList.add(0, clockRankBean);
            adapter.refreshData(dataList);
        }
    }
    @Override
    public void getData() {
        // The argument order must match loadClockRank's parameters, since the three ints types,
        // source and timeType could be swapped without a compile error.
        mPresenter.loadClockRank(id,currCode,pageIndex,types,source,timeType);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        emptyItem.content = getString(R.string.medical_rank_empty);
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Reads getArguments() rather than the bundle parameter and does not call
        // super.initArguments.
        Bundle args = getArguments();
        if (args != null) {
            id = args.getInt("id");
            types = args.getInt("types");
            currCode = args.getString("currCode");
            // Defaults to -1 when no "timeType" key exists, which is the case for fragments built
            // by newInstance.
            timeType = args.getInt("timeType",-1);
            // Falls back to 0 if the key is missing, though newInstance always writes it.
            source = args.getInt("source", 0);
        }
    }
}
