/*
 * Shows the user's orders on five tabs, one OrderFragment per tab, and can be reached through the
 * router path declared on the class. The intent's "type" extra picks which tab opens first.
 */
package com.app.hongxinglin.ui.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.user.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

@Route(path = "/hxl/app/order")
public class MyOrderActivity extends BaseTabActivity {
    @Override
    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        // Titles follow the same order as getFragments: the general order title, then awaiting,
        // finished, cancelled and refund.
        titles.add(getString(R.string.order_title));
        titles.add(getString(R.string.order_title_await));
        titles.add(getString(R.string.order_title_finish));
        titles.add(getString(R.string.order_title_cancel));
        titles.add(getString(R.string.order_title_refund));
        return titles;
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // A missing extra gives 0, the first tab; for example, type 4 opens the refund tab.
        currentTab = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView(View view) {
        // Title and tabMode are both set before super.initView runs.
        setTitle(getString(R.string.title_activity_my_order));
        tabMode = 0;
        super.initView(view);
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment gets its own index, 0 to 4, matching the title at the same position.
        fragments.add(OrderFragment.newInstance(0));
        fragments.add(OrderFragment.newInstance(1));
        fragments.add(OrderFragment.newInstance(2));
        fragments.add(OrderFragment.newInstance(3));
        fragments.add(OrderFragment.newInstance(4));
        return fragments;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
