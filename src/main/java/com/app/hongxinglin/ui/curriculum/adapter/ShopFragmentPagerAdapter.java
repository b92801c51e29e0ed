/*
 * Supplies one ShopFragment page for each ClassifyDataBean. Each page is built from the entry's id
 * and the shared sourceType, and the entry's typeName becomes the tab title.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.hongxinglin.ui.curriculum.fragment.ShopFragment;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;

import java.util.List;

public class ShopFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be assigned before the pager calls getCount. Its size is the page count, and its order
     * decides which entry each position shows.
     */
    public List<ClassifyDataBean> dataList;
    public int sourceType;


    @Override
    public int getCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        return ShopFragment.newInstance(dataList.get(position).getId(), sourceType);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return dataList.get(position).getTypeName();
    }

    protected ShopFragmentPagerAdapter(FragmentManager fm) {
        // The pages' fragments are added through the given manager.
        super(fm);
    }
}
