/*
 * Maps item classes to view type numbers and view type numbers to row type adapters, in two
 * matching structures. A number is an index into itemTypes, so the numbers run from 0 with no
 * gaps, in the order the classes were first registered.
 */
package kit.base.app.ui.adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.adapter.ViewHolderAdapter;

/**
 * Registry of a MultiTypeAdapter: each item class gets one row type, and each row type a view
 * type number (its registration index). Registering a class again replaces its row type and keeps
 * its view type.
 */
public class TypeManager {
    /**
     * Item class to its index in itemTypes; matched by exact class, so a subclass needs a
     * registration of its own.
     */
    private final Map<Class<?>, Integer> viewTypes = new HashMap<>();
    private final List<ViewHolderAdapter> itemTypes = new ArrayList<>();

    public void register(Class<?> itemClass, ViewHolderAdapter itemType) {
        Integer viewType = viewTypes.get(itemClass);
        if (viewType != null) {
            // Re-registration: registering A, then B, then A again gives A 0 and B 1, and only the
            // adapter at index 0 is replaced.
            itemTypes.set(viewType, itemType);
        } else {
            // The size before the add is the index the adapter will get.
            viewTypes.put(itemClass, itemTypes.size());
            itemTypes.add(itemType);
        }
    }

    /**
     * @throws IllegalArgumentException when no row type was registered for the class
     */
    public int getViewType(Class<?> itemClass) {
        Integer viewType = viewTypes.get(itemClass);
        if (viewType == null) {
            throw new IllegalArgumentException("No item type registered for " + itemClass.getName());
        }
        return viewType;
    }

    public ViewHolderAdapter getItemType(int viewType) {
        // A number that was never returned by getViewType is out of the list's range and makes
        // List.get throw.
        return itemTypes.get(viewType);
    }

    public ViewHolderAdapter getItemTypeByClass(Class<?> itemClass) {
        return itemTypes.get(getViewType(itemClass));
    }
}
