/*
 * Static setters that write the error handler, AppManager value, Application and RxPermissions
 * into a PersonPresenter once it exists.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonPresenterMembersInjector {

  /**
   * No checks are made: null is stored as given and any earlier value is replaced. The target
   * fields must be public for this write from another package.
   */
  public static void injectErrorHandler(PersonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the AppManager value in PersonPresenter's appManager field.
   */
  public static void injectAppManager(PersonPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PersonPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxPermissions(PersonPresenter instance, RxPermissions rxPermissions) {
    // PersonPresenterFactory.get() calls this last.
    instance.rxPermissions = rxPermissions;
  }
}
