/*
 * Shows a paged list of merged certificates of one type. newInstance stores the type in the
 * arguments, initArguments reads it back, and getData asks the injected presenter for the current
 * page. The presenter answers through showCards, which merges the page into dataList, places the
 * empty and no-more marker rows, sets the load-more switch and refreshes the adapter.
 * setupFragmentComponent must run before getData, since it supplies mPresenter.
 */
package com.app.hongxinglin.ui.user.fragment;
import com.app.hongxinglin.R;
import app.di.component.MyMedicalCardComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.medicalcard.di.MedicalCardView;

import app.di.component.MedicalCardComponent;
import app.common.CommonUtils2;
import app.common.ListUtils;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.user.adapter.MyCertificateItemType;
import com.app.hongxinglin.view.LodingFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class CertificateMergeFragment extends BaseAppListFragment<MedicalCardPresenter>
        implements MedicalCardView, ItemEventListener, LodingFrameLayout.OnLoadNetListener {

    public int certificateType;

    /**
     * The key certificateType must match the one read in initArguments.
     */
    public static CertificateMergeFragment newInstance(int certificateType) {
        Bundle args = new Bundle();
        args.putInt("certificateType", certificateType);
        CertificateMergeFragment fragment = new CertificateMergeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MedicalCardComponent.MedicalCardComponentBuilder builder = MyMedicalCardComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectCertificateMerge(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // The map ties CertificateDataBean items to MyCertificateItemType, so the multi-type
        // adapter draws each certificate with that row type.
        Map typeMap = new HashMap<>();
        typeMap.put(CertificateDataBean.class, new MyCertificateItemType(getContext()));
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(getContext()));
    }

    @Override
    public void getData() {
        mPresenter.loadMergedCertificates(pageIndex, certificateType);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView.setBackgroundResource(R.color.white_text);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Without arguments, certificateType keeps its field default of 0.
        if (bundle != null) {
            certificateType = bundle.getInt("certificateType", 0);
        }
    }

    @Override
    public void showCards(List list, int totalPage) {
        loadingEnabled = false;
        if (dataList == null) dataList = new ArrayList<>();
        // Page 1 replaces the list, so a refresh drops earlier pages and any marker rows.
        if (pageIndex == 1) dataList.clear();
        
        if (ListUtils.isNotEmpty(list)) {
            // Removing the marker before appending keeps it as the last row once more data
            // arrives.
            if (dataList.contains(noMoreItem)) {
                dataList.remove(noMoreItem);
            }
            dataList.addAll(list);
        }

        if (showEmpty && pageIndex == 1 && ListUtils.isEmpty(list)) {
            dataList.add(emptyItem);
        }

        // The marker only follows later pages. For example, page 2 returning 4 rows (fewer than 5)
        // appends it, and so does an empty page or dataList reaching totalPage entries.
        if (showNoMore && pageIndex > 1 && (ListUtils.isEmpty(list) || list.size() < 5 || dataList.size() >= totalPage)) {
            dataList.add(noMoreItem);
        }
        
        if (refreshLayout != null) {
            // Load-more stays on while the number of held rows, markers included, is below
            // totalPage. With 3 rows and a totalPage of 10, it stays enabled.
            refreshLayout.setEnableLoadMore(ListUtils.isNotEmpty(dataList) && dataList.size() < totalPage);
        }
        adapter.refreshData(dataList);
    }
}
