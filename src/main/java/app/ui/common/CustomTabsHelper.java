/*
 * A single stateless default; the TabView argument is never read, so every screen that forwards
 * here gets the same null result.
 */
package app.ui.common;

import java.util.List;

/**
 * Default for {@link TabView#getTabs()}: no custom tab views (null), so the tabs keep the
 * TabLayout's own text views. Screens that want custom views return their own list.
 */
public final class CustomTabsHelper {

    private CustomTabsHelper() {
    }

    public static List<CustomTab> getDefaultTabs(TabView tabView) {
        return null;
    }
}
