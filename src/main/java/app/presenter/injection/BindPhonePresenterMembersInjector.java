/*
 * Writes the error handler, AppManager value and Application into a BindPhonePresenter after it is
 * built, one field per static method.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.BindPhonePresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenterMembersInjector {

  /**
   * Each argument is stored as given, null included, and replaces any earlier value in the field.
   */
  public static void injectErrorHandler(BindPhonePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the AppManager value in BindPhonePresenter's appManager field.
   */
  public static void injectAppManager(BindPhonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BindPhonePresenter instance, Application application) {
    instance.application = application;
  }
}
