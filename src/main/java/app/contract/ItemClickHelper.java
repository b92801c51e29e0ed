/*
 * Neither method reads its arguments; both return at once for any input.
 */
package app.contract;

/**
 * Static helpers that mirror DialogView callbacks. Every body is empty.
 */
public final class ItemClickHelper {

    private ItemClickHelper() {
    }

    public static void showResultAt(DialogView view, Object result, int position) {
    }

    public static void hideDialog(DialogView view) {
    }
}
