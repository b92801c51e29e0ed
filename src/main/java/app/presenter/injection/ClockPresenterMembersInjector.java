/*
 * Plain field setters for ClockPresenter; they write its fields directly, so those fields must
 * stay accessible from this package.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for ClockPresenter, called by ClockPresenterFactory.get() after construction.
 */
public final class ClockPresenterMembersInjector {

    /**
     * Each setter overwrites unconditionally: there is no null check, and a second call replaces
     * the earlier value.
     */
    public static void injectErrorHandler(ClockPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ClockPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(ClockPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Needs no ordering against the other setters, since each one touches a separate field.
     */
    public static void injectRxPermissions(ClockPresenter instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
