/*
 * Member injection for MedicalCardPresenter: each static method assigns one framework collaborator
 * directly to a presenter field, overwriting any earlier value without checks. The presenter lives
 * in another package, so those fields must stay public for these assignments to compile.
 */
package app.medicalcard.di;

import android.app.Application;

import com.app.hongxinglin.ui.medicalcard.MedicalCardPresenter;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalCardPresenterInjector {

    public static void setErrorHandler(MedicalCardPresenter presenter, RxErrorHandler rxErrorHandler) {
        presenter.mErrorHandler = rxErrorHandler;
    }

    public static void setAppManager(MedicalCardPresenter presenter, AppManager appManager) {
        presenter.mAppManager = appManager;
    }

    public static void setApplication(MedicalCardPresenter presenter, Application application) {
        presenter.mApplication = application;
    }

    public static void setPermissions(MedicalCardPresenter presenter, RxPermissions permissions) {
        presenter.mRxPermissions = permissions;
    }
}
