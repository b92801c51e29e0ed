package app.contract;

import java.util.List;

/**
 * Static helpers that mirror ClassifyView callbacks. Every body is empty.
 */
public final class ListViewHelper {

    private ListViewHelper() {
    }

    public static void showList(ClassifyView view, List list) {
    }
}
