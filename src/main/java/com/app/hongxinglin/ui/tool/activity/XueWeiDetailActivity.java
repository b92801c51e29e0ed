/*
 * Shows one acupoint's detail as three tabs, each an XueWeiFragment for the same pulseId with
 * index 0, 1 or 2. The third fragment also reports player events, which hide or restore the header
 * and tab bar. It is also asked first whenever back is pressed.
 */
package com.app.hongxinglin.ui.tool.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.tool.fragment.XueWeiFragment;

import java.util.ArrayList;
import java.util.List;

import app.callback.ItemEventListener;
import app.common.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;

public class XueWeiDetailActivity extends BaseTabActivity {
    /**
     * Intent extra keys read by initIntentData.
     */
    public static final String PULSE_ID_KEY = "pulseId";
    public static final String TITLE_ID_KEY = "title";

    public String pulseId;
    public String title;
    public XueWeiFragment xueWeiFragment;

    public XueWeiDetailActivity() {
    }


    @Override
    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.xuewei_tab_location));
        titles.add(getString(R.string.xuewei_tab_indication));
        titles.add(getString(R.string.xuewei_tab_method));
        return titles;
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // The extras are read when the intent carries any. Without them pulseId and title stay
        // null, and null is passed to every fragment.
        if (bundle != null) {
            pulseId = getIntent().getStringExtra(PULSE_ID_KEY);
            title = getIntent().getStringExtra(TITLE_ID_KEY);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Uses the title read in initIntentData, which is null when the intent carried no extras.
        setTitle(title);
    }

    /**
     * Needs getFragments to have run first, since xueWeiFragment is set only there. When
     * handleBackPress returns false, the press is consumed.
     */
    @Override
    public void onBackPressed() {
        // 在这里处理返回按钮的逻辑
        if (!xueWeiFragment.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(XueWeiFragment.newInstance(0, pulseId));
        list.add(XueWeiFragment.newInstance(1, pulseId));
        // Only the third tab is kept in a field, for back handling and the player listener.
        xueWeiFragment = XueWeiFragment.newInstance(2, pulseId);
        xueWeiFragment.setPlayerListener(new ItemEventListener() {
            @Override
            public void onItemClick(int type) {
                // Type 0 hides the header and the tabs. Any other value shows them again and turns
                // off light status-bar mode.
                if (type == 0) {
                    binding.header.getRoot().setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                } else {
                    StatusBarUtils.setStatusBarLightMode(XueWeiDetailActivity.this, false);
                    binding.header.getRoot().setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        list.add(xueWeiFragment);
        return list;
    }

    /**
     * Left empty, so no injection is done for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
