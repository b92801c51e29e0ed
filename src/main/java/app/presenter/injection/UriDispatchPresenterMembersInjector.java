/*
 * Static setters that assign dependencies to four fields of an already built UriDispatchPresenter.
 * Each is a single unchecked assignment, so a null is stored and a repeated call replaces the
 * earlier value.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.UriDispatchPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UriDispatchPresenterMembersInjector {
  /**
   * The AppManager value goes into appManager.
   */
  public static void injectRepositoryManager(UriDispatchPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes the application field, called by the factory after the AppManager is set.
   */
  public static void injectApplication(UriDispatchPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(UriDispatchPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes rxPermissions; UriDispatchPresenterFactory calls this one last.
   */
  public static void injectRxPermissions(UriDispatchPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
