/*
 * Static setters that write four injected values into a StudyCorePresenter after its constructor
 * has run.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyCorePresenterMembersInjector {

  /**
   * A plain assignment with no check: null is stored as given and any earlier value is
   * overwritten. The field must be public because the presenter is in another package.
   */
  public static void injectErrorHandler(StudyCorePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The AppManager value goes into the appManager field.
   */
  public static void injectAppManager(StudyCorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(StudyCorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxPermissions(StudyCorePresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
