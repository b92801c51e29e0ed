/*
 * Plain field setters for MedicalPresenter; they write its fields directly, so those fields must
 * stay accessible from this package.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for MedicalPresenter, called by MedicalPresenterFactory.get() after construction.
 */
public final class MedicalPresenterMembersInjector {

    /**
     * Each setter overwrites unconditionally: there is no null check, and a second call replaces
     * the earlier value.
     */
    public static void injectErrorHandler(MedicalPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores the AppManager in MedicalPresenter's appManager field.
     */
    public static void injectAppManager(MedicalPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(MedicalPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectRxPermissions(MedicalPresenter instance, RxPermissions rxPermissions) {
        // Needs no ordering against the other setters, since each one touches a separate field.
        instance.rxPermissions = rxPermissions;
    }
}
