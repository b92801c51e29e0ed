/*
 * Contract between one tab's custom view and the code that attaches it to a TabLayout: getTabIndex
 * places the view, getTabView supplies it, and the three callbacks report selection changes for
 * that tab.
 */
package app.ui.common;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * A custom view for one tab of a TabLayout, told when its tab is selected, unselected or reselected.
 */
public interface CustomTab {

    /**
     * Tab position this view belongs to; -1 (or out of range) means "its position in the list".
     */
    int getTabIndex();

    View getTabView();

    void setTitle(String title);

    /** tab may be null when the tab was already current as the views were attached */
    void onTabSelected(TabLayout.Tab tab);

    void onTabUnselected(TabLayout.Tab tab);

    void onTabReselected(TabLayout.Tab tab);
}
