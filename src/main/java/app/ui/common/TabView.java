/*
 * Exposes the fragments, titles and custom tabs a tabbed screen provides.
 */
package app.ui.common;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface TabView {
    List<Fragment> getFragments();

    List<String> getTitles();

    List<CustomTab> getTabs();
}
