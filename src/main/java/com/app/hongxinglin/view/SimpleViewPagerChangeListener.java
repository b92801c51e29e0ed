package com.app.hongxinglin.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener with empty callbacks, so callers override only the ones they need.
 */
public class SimpleViewPagerChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
