/*
 * Base fragment that hosts child fragments as ViewPager pages under a TabLayout, with optional
 * CustomTab views in place of standard tabs. initView(inflater, ...) inflates the binding and
 * returns its root. initView(View) then takes the TabLayout and ViewPager from it, creates the
 * pager adapter on the child fragment manager and registers a listener that forwards tab events
 * through findCustomTab. Unless setupOnInit is false, it then calls setupTabs, which checks
 * fragments and titles, wires the pager to the adapter built earlier and attaches the custom tab
 * views. onDestroyView drops the view references, and onDestroy also empties the shared lists.
 */
package com.app.hongxinglin.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.FragmentBaseTabBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.CustomTab;
import app.ui.common.CustomTabView;
import app.ui.common.CustomTabsHelper;
import app.ui.common.TabView;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseTabFragment<P extends IPresenter> extends BaseAppFragment<P> implements TabView {

    /**
     * These lists are indexed by page position: fragments and titles must match in size, and
     * customTabs must not be longer than titles.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    public List<CustomTab> customTabs;
    public PagerAdapter pagerAdapter;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentBaseTabBinding binding;
    /**
     * tabMode and currentTab are read only inside setupTabs, so they must be set before it runs.
     */
    public int tabMode = TabLayout.MODE_FIXED;
    public int currentTab = 0;
    /**
     *  是否在{@link #initView(View)}初始化时就调用{@link #setupTabs()}
     */
    public boolean setupOnInit = true;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBaseTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Must run after initView(View), which supplies tabLayout, viewPager and pagerAdapter; before
     * that, tabLayout is still null.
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

        tabLayout.setTabMode(tabMode);
        // With a limit equal to the page count, no page's view is destroyed while swiping between
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Linking with autoRefresh true before setting the adapter lets the TabLayout build its
        // tabs from getPageTitle once the adapter arrives; the custom tab loop below depends on
        // those tabs existing.
        tabLayout.setupWithViewPager(viewPager,true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentTab);

        customTabs = getTabs();
        if(customTabs != null && customTabs.size() > titles.size()){
            throw new RuntimeException("titles size not match customTabs size please check");
        }
        // A CustomTab goes to its tabIndex if that is valid, otherwise to its list position. For
        // example, with 4 titles and tabIndex values -1 and 3, the views land on tabs 0 and 3.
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
                    // Gives the starting tab its selected look directly, passing null because no
                    // TabLayout event comes with it.
                    customTab.onTabSelected(null);
                }
            }
        }
    }

    /**
     * Follows the placement rule in setupTabs. Full coverage means direct indexing. Otherwise a
     * tabIndex match is used, and as a last resort the entry at the same list position, but only
     * if its own tabIndex was out of range, which means it was placed there. With 3 titles and
     * tabIndex values -1 and 2, position 0 returns the first entry, position 2 the second, and
     * position 1 returns null.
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
                    CustomTab byPosition = customTabs.get(position);
                    int index = byPosition.getTabIndex();
                    if (index <= -1 || index >= titles.size()) {
                        customTab = byPosition;
                    }
                }
            }
        }
        return customTab;
    }

    @Override
    public List getTabs() {
        return CustomTabsHelper.getDefaultTabs(this);
    }

    /**
     * Requires titles. Each created tab casts its view to TextView, so the root of base_tab_item
     * must be a TextView, and selection is shown through setSelected.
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

    @SuppressLint("WrongConstant")
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        if(tabLayout == null && binding != null) tabLayout = binding.tabLayout;
        if(viewPager == null && binding != null) viewPager = binding.viewPager;
        // Created before setupTabs, which only attaches this field. It is recreated each time the
        // view is rebuilt.
        pagerAdapter = createPagerAdapter();
        //监听TabLayout tab状态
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
        // With setupOnInit false, tabs and pages stay empty until the subclass calls setupTabs.
        if(!setupOnInit){
            return;
        }
        setupTabs();
    }

    @NonNull
    public final PagerAdapter createPagerAdapter() {
        // Uses the child fragment manager because the pages are nested inside this fragment;
        // behavior 0 keeps the legacy setUserVisibleHint mode. getCount returns 0 once onDestroy
        // has nulled fragments.
        return new FragmentPagerAdapter(getChildFragmentManager(),0) {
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
    public void onDestroyView() {
        // The fragment can outlive its view, so the view references are cleared here. Because they
        // are then null, the next initView(View) takes them from the new binding.
        super.onDestroyView();
        tabLayout = null;
        viewPager = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the list objects supplied by getFragments, getTitles and getTabs, not just these
        // fields.
        if(customTabs != null) customTabs.clear();
        customTabs = null;
        if(titles != null) titles.clear();
        titles = null;
        if(fragments != null) fragments.clear();
        fragments = null;
        tabLayout = null;
        viewPager = null;
        pagerAdapter = null;
    }
}
