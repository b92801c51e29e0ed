/*
 * Stateless forwarding targets: handleError and handle both route to onError, and showLoadingMenu
 * routes to showLoading, so giving one base method a body changes every alias that leads to it.
 */
package app.ui.common;

import com.app.hongxinglin.ui.model.LoadingMenu;

/**
 * Default bodies of the {@link LoadingView} callbacks (onError, showLoading2). Every body is
 * empty, like the base screens' own onError: a screen that has nothing to do for an error or a
 * loading-state change forwards here. Not the network error listener app.net.ErrorHandler.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * Neither argument is read, so a null view or throwable is accepted.
     */
    public static void onError(LoadingView view, Throwable throwable) {
    }

    public static void handleError(LoadingView view, Throwable throwable) {
        onError(view, throwable);
    }

    public static void handle(LoadingView view, Throwable throwable) {
        onError(view, throwable);
    }

    public static void showLoading(LoadingView view, LoadingMenu menu) {
    }

    public static void showLoadingMenu(LoadingView view, LoadingMenu menu) {
        showLoading(view, menu);
    }
}
