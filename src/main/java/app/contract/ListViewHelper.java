/*
 * Forwards the list unchanged to the view; a null view throws NullPointerException.
 */
package app.contract;

import java.util.List;

/**
 * Static helpers that mirror ClassifyView callbacks: a category list is shown as the view's list.
 */
public final class ListViewHelper {

    private ListViewHelper() {
    }

    public static void showList(ClassifyView view, List list) {
        view.setItems(list);
    }
}
