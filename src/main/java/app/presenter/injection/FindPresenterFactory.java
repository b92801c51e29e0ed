/*
 * Creates a FindPresenter on each get() call. The FindApi and FindView providers feed the
 * constructor, and FindPresenterMembersInjector then sets the error handler, AppManager and
 * Application fields. The providers are stored once and read only in get(), so each call returns a
 * distinct presenter.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.FindPresenter;

import app.contract.FindApi;
import app.contract.FindView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class FindPresenterFactory implements Factory<FindPresenter> {
  public final Provider<FindApi> firstProvider;

  public final Provider<FindView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> repositoryManagerProvider;

  public final Provider<Application> applicationProvider;

  public FindPresenterFactory(
      Provider<FindApi> firstProvider,
      Provider<FindView> secondProvider,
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
   * Same as the constructor; the five providers must be passed in the constructor's order.
   */
  public static FindPresenterFactory create(
      Provider<FindApi> firstProvider,
      Provider<FindView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new FindPresenterFactory(
        firstProvider,
        secondProvider,
        errorHandlerProvider,
        repositoryManagerProvider,
        applicationProvider);
  }

  @Override
  public FindPresenter get() {
    // The three field injections run only after construction, so those fields are not set by this
    // factory while the constructor body runs.
    FindPresenter instance = new FindPresenter(firstProvider.get(), secondProvider.get());
    FindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FindPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    FindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
