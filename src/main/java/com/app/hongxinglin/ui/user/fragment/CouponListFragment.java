/*
 * Shows a paged coupon list of one type. newInstance stores the type in the arguments,
 * initArguments reads it back, and getData passes the type and current page to the presenter
 * injected in setupFragmentComponent. Rows are CouponBean items, drawn by MyCouponItemType through
 * the adapter built in getAdapter.
 */
package com.app.hongxinglin.ui.user.fragment;
import com.app.hongxinglin.R;
import app.di.component.CouponInjector;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.adapter.ViewHolderAdapter;
import app.contract.CouponView;
import app.di.component.CouponComponent;

import app.common.CommonUtils2;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.presenter.CouponPresenter;
import com.app.hongxinglin.ui.user.adapter.MyCouponItemType;
import com.app.hongxinglin.view.LodingFrameLayout;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class CouponListFragment extends BaseAppListFragment<CouponPresenter> implements CouponView, LodingFrameLayout.OnLoadNetListener {

    public int type;

    /**
     * The key type must match the one read in initArguments.
     */
    public static CouponListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CouponInjector.Builder builder = CouponComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectCouponList(this);

    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // The map ties CouponBean items to their row type. The recyclerView and dataList passed in
        // are the fields inherited from the base list fragment.
        Map typeMap = new HashMap<>();
        typeMap.put(CouponBean.class, new MyCouponItemType(getContext()));
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(getContext()));
    }

    @Override
    public void getData() {
        // Here the presenter takes the type first and the page second.
        mPresenter.loadCouponList(type, pageIndex);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The background is set through the binding's recyclerView, not through the inherited
        // recyclerView field used in getAdapter.
        binding.recyclerView.setBackgroundResource(R.color.white_text);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // The type is read from the fragment's own arguments, not from the bundle parameter.
        // Missing arguments leave type at 0.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            type = bundle2.getInt("type", 0);
        }
    }

}
