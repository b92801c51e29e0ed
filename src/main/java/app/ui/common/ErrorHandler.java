package app.ui.common;

import com.app.hongxinglin.ui.model.LoadingMenu;

/**
 * Default bodies of the optional view callbacks onError(Throwable) and showLoading2(LoadingMenu).
 * Each does nothing (the network errors themselves are reported by the RxErrorHandler of the
 * presenter); a screen that must override one of them but has nothing to do for it forwards here.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void onError(Object view, Throwable throwable) {
    }

    public static void handleError(Object view, Throwable throwable) {
    }

    public static void handle(Object view, Throwable throwable) {
    }

    public static void showLoading(Object view, LoadingMenu loadingMenu) {
    }

    public static void showLoadingMenu(Object view, LoadingMenu loadingMenu) {
    }
}
