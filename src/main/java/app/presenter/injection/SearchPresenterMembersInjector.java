/*
 * Three static setters that fill a SearchPresenter's injected fields after construction.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.SearchPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector {

  /**
   * The field must be public, as SearchPresenter is in another package; null is stored without a
   * check.
   */
  public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(SearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * SearchPresenterFactory.get() calls this last.
   */
  public static void injectApplication(SearchPresenter instance, Application application) {
    instance.application = application;
  }
}
