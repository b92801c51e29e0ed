/*
 * Static setters that write an error handler, AppManager and Application into the m-prefixed
 * fields of a TagListPresenter after it is built. Each is one assignment without checks, so a null
 * is kept as is.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.TagListPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TagListPresenterMembersInjector {
  /**
   * The AppManager value is stored in the field named appManager.
   */
  public static void injectRepositoryManager(TagListPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the Application in mApplication, overwriting any earlier value.
   */
  public static void injectApplication(TagListPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the error handler in mErrorHandler; TagListPresenterFactory calls this first.
   */
  public static void injectErrorHandler(TagListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
