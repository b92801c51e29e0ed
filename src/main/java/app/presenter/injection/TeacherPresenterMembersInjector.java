/*
 * Three static setters, each assigning one dependency to a field of an already built
 * TeacherPresenter with no check, so nulls and overwrites pass through.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.TeacherPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherPresenterMembersInjector {
  /**
   * The AppManager value goes into appManager.
   */
  public static void injectRepositoryManager(TeacherPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes the application field; the factory calls it last.
   */
  public static void injectApplication(TeacherPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TeacherPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
