/*
 * Shows a tabbed screen with three tabs (route, acupoint and disease) for one typeCode.
 * initIntentData reads typeCode and title from the intent. getTitles and getFragments return lists
 * of the same length and order, so the tab at position i shows JingLuoFragment index i. No
 * component is built here, so nothing is injected.
 */
package com.app.hongxinglin.ui.tool.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.tool.fragment.JingLuoFragment;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

public class JingLuoDetailActivity extends BaseTabActivity {

    public String typeCode;
    public String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public List<String> getTitles() {
        List<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.jingluo_tab_route));
        stringList.add(getString(R.string.jingluo_tab_acupoint));
        stringList.add(getString(R.string.jingluo_tab_disease));
        return stringList;
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // getFragments passes typeCode to every fragment, so it must be read before the fragments
        // are built.
        typeCode = getIntent().getStringExtra("typeCode");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(title);
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // The first argument is the tab index, and it matches the position of the title in
        // getTitles.
        list.add(JingLuoFragment.newInstance(0, typeCode));
        list.add(JingLuoFragment.newInstance(1, typeCode));
        list.add(JingLuoFragment.newInstance(2, typeCode));
        return list;
    }
}
