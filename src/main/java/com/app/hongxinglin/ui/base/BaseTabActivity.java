/*
 * Base activity that shows a set of fragments as ViewPager pages under a TabLayout, and can
 * replace each tab's standard view with a CustomTab. initView(Bundle) inflates the layout.
 * initView(View) then takes the TabLayout and ViewPager from the binding, adds a listener that
 * forwards tab events to the matching CustomTab and, unless setupOnInit is false, runs setupTabs.
 * setupTabs reads the pages and titles from getFragments and getTitles, builds the adapter and
 * wires the pager, then applyCustomTabs attaches the custom tab views. findCustomTab is the lookup
 * the listener shares, and onDestroy empties and drops the shared lists.
 */
package com.app.hongxinglin.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityBaseTabBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.CustomTab;
import app.ui.common.CustomTabView;
import app.ui.common.CustomTabsHelper;
import app.ui.common.TabView;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseTabActivity<P extends IPresenter> extends BaseAppActivity<P> implements TabView {

    /**
     * These lists share index positions: setupTabs requires fragments and titles to be the same
     * size, and customTabs may be shorter than titles but never longer.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    public List<CustomTab> customTabs;
    public PagerAdapter pagerAdapter;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ActivityBaseTabBinding binding;
    /**
     * Only read inside setupTabs, so a new value takes effect only if it is set before setupTabs
     * runs.
     */
    public int tabMode = TabLayout.MODE_FIXED;
    /**
     * Page shown when setup finishes; it is also the tab whose CustomTab gets an initial
     * onTabSelected(null) in applyCustomTabs.
     */
    public int currentTab = 0;
    /**
     *  是否在{@link #initView(View)}初始化时就调用{@link #setupTabs()}
     */
    public boolean setupOnInit = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityBaseTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    /**
     * Throws a RuntimeException if either list is null or their sizes differ, because the
     * adapter's count comes from fragments while its page titles are read by index from titles.
     */
    public void setupTabs(){
        fragments = getFragments();
        if(fragments == null){
            throw new RuntimeException("fragments is null please check");
        }
        titles = getTitles();
        if(titles == null){
            throw new RuntimeException("titles is null please check");
        }
        if (titles.size() != fragments.size()){
            throw new RuntimeException("titles size not match fragments size please check");
        }
        pagerAdapter = createPagerAdapter();

        tabLayout.setTabMode(tabMode);
        // A limit equal to the page count keeps every page's view alive once it has been created,
        // instead of destroying pages on swipe.
        viewPager.setOffscreenPageLimit(fragments.size());
        // With autoRefresh true and the adapter set afterwards, the TabLayout builds its tabs from
        // the adapter's page titles; applyCustomTabs must come after this so that getTabAt finds
        // those tabs.
        tabLayout.setupWithViewPager(viewPager,true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentTab);
        applyCustomTabs();
    }

    /**
     * Puts each CustomTab's view on a tab: at its own tabIndex when that lies in
     * 0..titles.size()-1, otherwise at its position in the list. With 3 titles and tabIndex values
     * 2 and -1, the first view goes to tab 2 and the second to tab 1, and tab 0 stays standard.
     * Requires titles from setupTabs.
     */
    public void applyCustomTabs() {
        customTabs = getTabs();
        if(customTabs != null && customTabs.size() > titles.size()){
            throw new RuntimeException("titles size not match customTabs size please check");
        }
        if(customTabs != null && customTabs.size() > 0 && customTabs.size() <= titles.size()){
            for (int i = 0; i < customTabs.size(); i++) {
                CustomTab customTab = customTabs.get(i);
                int index = customTab.getTabIndex();
                if(index <= -1 || index >= titles.size()){
                    index = i;
                }
                tabLayout.getTabAt(index).setCustomView(customTab.getTabView());
                customTab.setTitle(titles.get(index));
                if(index == currentTab){
                    // The starting tab gets its selected state directly; null is passed because no
                    // TabLayout.Tab event takes place here.
                    customTab.onTabSelected(null);
                }
            }
        }
    }

    @Override
    public List getTabs() {
        return CustomTabsHelper.getDefaultTabs(this);
    }

    /**
     * When customTabs covers every title, it is indexed directly by position. Otherwise the entry
     * whose tabIndex equals position is used, and failing that the entry at the same list
     * position, whatever its tabIndex. Returns null when customTabs is null or nothing matches,
     * and the listener then skips the callback.
     */
    @Nullable
    public final CustomTab findCustomTab(int position) {
        CustomTab customTab = null;
        if(customTabs != null){
            if(customTabs.size() == titles.size()) {
                customTab = customTabs.get(position);
            }else {
                for (CustomTab tab : customTabs) {
                    if (tab.getTabIndex() == position) {
                        customTab = tab;
                        break;
                    }
                }
                if (customTab == null && position < customTabs.size()) {
                    customTab = customTabs.get(position);
                }
            }
        }
        return customTab;
    }

    /**
     * Builds one CustomTabView per title from base_tab_item, casting its view to TextView. Its
     * selected flag follows tab selection, so styling that depends on state can react. titles must
     * already be set.
     */
    public List<CustomTab> createCustomTabs() {
        List<CustomTab> tabs= new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            tabs.add(new CustomTabView(tabLayout){
                @Override
                public void setTitle(String text) {
                    ((TextView)getTabView()).setText(text);
                }
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ((TextView)getTabView()).setSelected(true);
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ((TextView)getTabView()).setSelected(false);
                }
                @Override
                public int getLayoutId() {
                    return R.layout.base_tab_item;
                }
            });
        }
        return tabs;
    }

    @NonNull
    public PagerAdapter createPagerAdapter() {
        // Behavior 0 is FragmentPagerAdapter's legacy mode, which drives setUserVisibleHint. The
        // adapter reads the fragments and titles fields on every call, so getCount returns 0 after
        // onDestroy has nulled them.
        return new FragmentPagerAdapter(getSupportFragmentManager(),0) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() empties the list objects returned by getFragments, getTitles and getTabs, so
        // anything else holding those same lists sees them empty too.
        if(customTabs != null) customTabs.clear();
        customTabs = null;
        if(titles != null) titles.clear();;
        titles = null;
        if(fragments != null) fragments.clear();
        fragments = null;
        tabLayout = null;
        viewPager = null;
        pagerAdapter = null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Views assigned before this call are kept; only missing ones are taken from the binding.
        if(tabLayout == null && binding != null) tabLayout = binding.tabLayout;
        if(viewPager == null && binding != null) viewPager = binding.viewPager;
        // Each select, unselect and reselect event goes to the CustomTab that findCustomTab
        // returns for the tab's position; tabs without one get no callback.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CustomTab customTab = findCustomTab(tab.getPosition());
                if(customTab != null) customTab.onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CustomTab customTab = findCustomTab(tab.getPosition());
                if(customTab != null) customTab.onTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                CustomTab customTab = findCustomTab(tab.getPosition());
                if(customTab != null) customTab.onTabReselected(tab);
            }
        });
        if(!setupOnInit){
            return;
        }
        setupTabs();
    }
}
