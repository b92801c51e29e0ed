/*
 * Base for tab views built from a layout resource: a subclass gives only the layout id and
 * overrides just the callbacks it needs, while getTabView handles inflation and caching.
 */
package app.ui.common;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.google.android.material.tabs.TabLayout;

/**
 * A {@link CustomTab} whose view is inflated (once, on first use) from {@link #getLayoutId()} in the
 * TabLayout's context. Selection callbacks do nothing unless overridden; the tab index is -1, so
 * the tab goes to its position in the list.
 */
public abstract class CustomTabView implements CustomTab {

    private final TabLayout tabLayout;
    /**
     * Cached after the first inflation, so every call to getTabView returns the same view instance
     * and the layout is inflated at most once per object.
     */
    private View tabView;

    public CustomTabView(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public View getTabView() {
        if (tabView == null) {
            // Passing tabLayout as parent with attachToParent false gives the root layout params
            // generated by the TabLayout without adding it to it, so the caller still attaches the
            // view.
            tabView = LayoutInflater.from(tabLayout.getContext()).inflate(getLayoutId(), tabLayout, false);
        }
        return tabView;
    }

    @Override
    public int getTabIndex() {
        return -1;
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
