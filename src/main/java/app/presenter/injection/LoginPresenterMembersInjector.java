/*
 * Static setters that write an error handler, AppManager value, Application and RxPermissions into
 * a LoginPresenter's fields after construction.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {

  /**
   * These fields must be public on LoginPresenter because it sits in another package. A null
   * argument is stored unchecked and replaces any earlier value.
   */
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxPermissions(LoginPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
