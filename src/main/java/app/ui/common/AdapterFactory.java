/*
 * Static fallbacks with no state that a view's list callbacks forward to; getAdapter goes through
 * createAdapter, so changing createAdapter changes what both return.
 */
package app.ui.common;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;

import java.util.List;

/**
 * Default bodies of the list callbacks (getAdapter / setItems) for views that show no list of their
 * own. The adapter is null, so a list screen that relies on it must override getAdapter; setItems
 * does nothing.
 */
public final class AdapterFactory {

    private AdapterFactory() {
    }

    /**
     * The view argument is never read, so every caller gets the same result whatever view, null
     * included, it passes.
     */
    public static MultiTypeAdapter createAdapter(Object view) {
        return null;
    }

    public static MultiTypeAdapter getAdapter(Object view) {
        return createAdapter(view);
    }

    public static void setItems(Object view, List items) {
    }
}
