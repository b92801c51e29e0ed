/*
 * Builds a LoginPresenter each time get() runs, giving its constructor a UserService and a
 * DialogView. LoginPresenterMembersInjector then sets four fields in turn: error handler,
 * AppManager, Application and RxPermissions. The six providers are kept in final fields and read
 * only in get(), so every call produces a new presenter.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.DialogView;
import app.contract.UserService;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final Provider<UserService> firstProvider;

  public final Provider<DialogView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> repositoryManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public LoginPresenterFactory(
      Provider<UserService> firstProvider,
      Provider<DialogView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Stores the providers without calling them; the order must match the constructor's.
   */
  public static LoginPresenterFactory create(
      Provider<UserService> firstProvider,
      Provider<DialogView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LoginPresenterFactory(
        firstProvider,
        secondProvider,
        errorHandlerProvider,
        repositoryManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }

  @Override
  public LoginPresenter get() {
    // The provider named repositoryManagerProvider feeds injectAppManager here, where the other
    // factories call injectRepositoryManager.
    LoginPresenter instance = new LoginPresenter(firstProvider.get(), secondProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }
}
