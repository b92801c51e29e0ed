/*
 * Assigns dependencies straight into a MedicalPresenter's fields, one static setter each: the
 * error handler, app manager, application and runtime-permission helper. Each setter only writes
 * its own field, so the call order does not matter. Each must still run before the presenter uses
 * that field.
 */
package app.medical;

import android.app.Application;

import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MedicalPresenter 的成员注入
 */
public final class MedicalPresenterInjector {
    public static void injectRxErrorHandler(MedicalPresenter medicalPresenter, RxErrorHandler rxErrorHandler) {
        medicalPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectAppManager(MedicalPresenter medicalPresenter, AppManager appManager) {
        medicalPresenter.appManager = appManager;
    }

    public static void injectApplication(MedicalPresenter medicalPresenter, Application application) {
        medicalPresenter.application = application;
    }

    public static void injectRxPermissions(MedicalPresenter medicalPresenter, RxPermissions rxPermissions) {
        medicalPresenter.rxPermissions = rxPermissions;
    }

}
