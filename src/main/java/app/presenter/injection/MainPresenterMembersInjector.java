/*
 * Fills MainPresenter's four injected fields once the factory has built it, with one static setter
 * per field.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector {

  /**
   * A plain field write with no checks: null is stored as is. The fields must be public because
   * MainPresenter is in another package.
   */
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the AppManager value in the presenter's appManager field.
   */
  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * MainPresenterFactory.get() sets RxPermissions last.
   */
  public static void injectRxPermissions(MainPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
