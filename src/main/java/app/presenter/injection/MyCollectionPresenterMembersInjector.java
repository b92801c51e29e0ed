/*
 * Static setters that place injected values in a MyCollectionPresenter's public fields.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.MyCollectionPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionPresenterMembersInjector {

  /**
   * Stores whatever is passed, null included, and overwrites the previous value; the factory calls
   * this before the other two setters.
   */
  public static void injectErrorHandler(MyCollectionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MyCollectionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyCollectionPresenter instance, Application application) {
    instance.application = application;
  }
}
