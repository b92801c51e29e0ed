/*
 * Static setters that write dependencies straight into fields of an already built
 * ClassifyPresenter. Each one assigns its argument as given with no check, so a null is stored and
 * a second call overwrites the first value.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.ClassifyPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyPresenterMembersInjector {
  /**
   * The AppManager value is stored in the field named appManager.
   */
  public static void injectRepositoryManager(ClassifyPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Called by the factory after injectRepositoryManager; it writes a different field, so the two
   * calls do not affect each other.
   */
  public static void injectApplication(ClassifyPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ClassifyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
