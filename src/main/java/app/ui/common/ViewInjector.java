/*
 * Stateless static defaults: neither the ShopView nor the root view or the message is read, so any
 * argument, null included, is accepted and nothing changes on screen.
 */
package app.ui.common;

import android.view.View;

import app.contract.ShopView;

/**
 * Default bodies for ShopView screens: initView(View) and showToast2 do nothing unless the screen
 * overrides them (like {@link app.contract.ShopViews}).
 */
public final class ViewInjector {

    private ViewInjector() {
    }

    public static void injectViews(ShopView view, View root) {
    }

    public static void showToast2(ShopView view, String message) {
    }
}
