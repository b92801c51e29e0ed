/*
 * Creates a TeacherPresenter on each get() call. The ShopService and TeacherView providers supply
 * its constructor arguments, and TeacherPresenterMembersInjector then sets the error handler,
 * AppManager and Application. The five providers are fixed when the factory is made and used only
 * in get(), so each call yields a separate presenter.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.TeacherPresenter;

import app.curriculum.nav.ShopService;
import app.curriculum.nav.TeacherView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class TeacherPresenterFactory implements Factory<TeacherPresenter> {
  public final Provider<ShopService> firstProvider;

  public final Provider<TeacherView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> repositoryManagerProvider;

  public final Provider<Application> applicationProvider;

  public TeacherPresenterFactory(
      Provider<ShopService> firstProvider,
      Provider<TeacherView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new factory around the given providers without calling any of them.
   */
  public static TeacherPresenterFactory create(
      Provider<ShopService> firstProvider,
      Provider<TeacherView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new TeacherPresenterFactory(
        firstProvider,
        secondProvider,
        errorHandlerProvider,
        repositoryManagerProvider,
        applicationProvider);
  }

  @Override
  public TeacherPresenter get() {
    // The constructor sees only the service and view; the three injected fields are set after it
    // returns.
    TeacherPresenter instance = new TeacherPresenter(firstProvider.get(), secondProvider.get());
    TeacherPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TeacherPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    TeacherPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
