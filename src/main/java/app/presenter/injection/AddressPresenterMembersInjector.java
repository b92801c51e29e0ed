/*
 * Static setters that write injected values straight into AddressPresenter's fields; the factory
 * calls them right after the constructor.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.AddressPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenterMembersInjector {

  /**
   * AddressPresenter sits in another package, so its errorHandler, appManager and application
   * fields must stay public for these assignments to compile.
   */
  public static void injectErrorHandler(AddressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the AppManager value in AddressPresenter's appManager field.
   */
  public static void injectAppManager(AddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AddressPresenter instance, Application application) {
    instance.application = application;
  }
}
