/*
 * Three static setters that each assign one dependency to a FindPresenter field after it is built,
 * with no null check; a second call overwrites the value.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.FindPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenterMembersInjector {
  public static void injectRepositoryManager(FindPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes the application field; FindPresenterFactory calls it after the AppManager is set.
   */
  public static void injectApplication(FindPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(FindPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
