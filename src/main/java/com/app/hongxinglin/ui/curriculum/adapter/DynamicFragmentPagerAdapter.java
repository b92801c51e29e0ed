/*
 * Feeds a ViewPager from two parallel lists, fragments for the pages and titles for the tab
 * labels, and lets the caller replace both at once.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager whose fragments and titles can be replaced after creation (the course detail tabs change
 * once the course data arrives). Every page reports POSITION_NONE, so after setFragments and
 * notifyDataSetChanged the pager drops the old pages and builds the new ones.
 */
public class DynamicFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count follows this list only; titles may be shorter.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public DynamicFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * @param notify true to call notifyDataSetChanged here; false when the caller does it
     */
    public void setFragments(List<Fragment> fragments, List<String> titles, boolean notify) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles == null ? new ArrayList<>() : titles;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must be less than fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Even pages whose fragment did not change are destroyed and created again.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // If titles is shorter than fragments, the later tabs get a null title; for example, three
        // fragments with two titles leave position 2 without a title.
        return position < titles.size() ? titles.get(position) : null;
    }
}
