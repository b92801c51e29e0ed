/*
 * Hosts the user's coupons as three tabs: unused, used and expired. Each tab is a
 * CouponListFragment built with its own index.
 */
package com.app.hongxinglin.ui.user.activity;

import com.app.hongxinglin.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.user.fragment.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

public class CouponListActivity extends BaseTabActivity {

    /**
     * Left empty, so no components are injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public List<String> getTitles() {
        // The titles must stay in the same order and count as the fragments in getFragments,
        // because the base tab screen pairs them by position.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.coupon_tab_unused));
        titles.add(getString(R.string.coupon_tab_used));
        titles.add(getString(R.string.coupon_tab_expired));
        return titles;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.title_my_coupon));
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Indices 0, 1 and 2 match the unused, used and expired titles in that order.
        fragments.add(CouponListFragment.newInstance(0));
        fragments.add(CouponListFragment.newInstance(1));
        fragments.add(CouponListFragment.newInstance(2));
        return fragments;
    }

}
