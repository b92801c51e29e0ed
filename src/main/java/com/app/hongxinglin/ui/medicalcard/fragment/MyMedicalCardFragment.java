/*
 * Shows one page-loaded list of medical cards, filtered by an expiration flag that is fixed when
 * the fragment is created. newExpirationFragment stores the flag in the arguments, and
 * initArguments copies it into expiration. Each getData call then asks the presenter for the
 * current page with that flag. The presenter answers through showCards, which passes the results
 * to MedicalCardBinder. Rows are drawn by MyMedicalCardItemType. Every item-event callback is
 * forwarded unchanged to ItemEventHelper, with this fragment as the first argument.
 */
package com.app.hongxinglin.ui.medicalcard.fragment;
import com.app.hongxinglin.R;
import app.di.component.MyMedicalCardComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.medicalcard.di.MedicalCardBinder;
import app.medicalcard.di.MedicalCardView;
import app.common.CommonUtils2;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.ui.medicalcard.mutitype.MyMedicalCardItemType;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class MyMedicalCardFragment extends BaseAppListFragment<MedicalCardPresenter> implements MedicalCardView, ItemEventListener {

    /**
     * Stays 0 until initArguments reads the bundle, and is sent with every page request, so it
     * must be set before the first getData call.
     */
    public int expiration = 0;

    /**
     * The "isExpiration" key must match the key read in initArguments, or the fragment silently
     * falls back to 0.
     */
    public static MyMedicalCardFragment newExpirationFragment(int isExpiration) {
        MyMedicalCardFragment fragment = new MyMedicalCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isExpiration", isExpiration);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as its module argument and injects into it,
        // which is how mPresenter gets the value used by getData.
        MyMedicalCardComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMyMedicalCardFragment(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps each row class to the item type that draws it; only MedicalCardBean is registered,
        // so any other object in dataList has no renderer here.
        Map map = new HashMap<>();
        map.put(MedicalCardBean.class, new MyMedicalCardItemType(getContext()));
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(getContext()));
    }

    @Override
    public void getData() {
        // pageIndex comes from the list base class, and expiration is passed through unchanged, so
        // paging and filtering are both decided by the presenter.
        mPresenter.loadMedicalCardPage(pageIndex, expiration);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Replaces the base list's background for this screen only, after super has set up
        // binding.
        binding.rootView.setBackgroundResource(R.color.white_text);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // A null bundle leaves expiration at its current value of 0, and a bundle without the key
        // also yields 0.
        if (bundle != null) {
            expiration = bundle.getInt("isExpiration", 0);
        }
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
    }

    @Override
    public void showCards(List list, int totalCount) {
        // Result handling such as adding rows or using totalCount for paging is left to
        // MedicalCardBinder, not done in this fragment.
        MedicalCardBinder.bindCards(this,list,totalCount);
    }

    @Override
    public void onBack() {
        ItemEventHelper.onBack(this);
    }

    @Override
    public void onItemClick(int position) {
        ItemEventHelper.onItemClick(this, position);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        ItemEventHelper.onItemClick(this, view, item, position);
    }

    @Override
    public void onItemClick(Object item, int position, int type) {
        ItemEventHelper.onItemClick(this, item, position, type);
    }

    @Override
    public void onItemClick(Object item, int position, int type, Boolean checked) {
        ItemEventHelper.onItemClick(this, item, position, type, checked);
    }

    @Override
    public void onItemDeleteClick(int position) {
        ItemEventHelper.onItemDeleteClick(this, position);
    }

    @Override
    public void onLongClick(int position) {
        ItemEventHelper.onLongClick(this, position);
    }

    @Override
    public void onNext() {
        ItemEventHelper.onNext(this);
    }

    @Override
    public void onPlay(View view, Object item, int position, int type) {
        ItemEventHelper.onPlay(this, view, item, position, type);
    }
}
