/*
 * Builds an UriDispatchPresenter each time get() is called. Its constructor receives a TextService
 * and a MessageView. UriDispatchPresenterMembersInjector then sets four fields: error handler,
 * AppManager, Application and RxPermissions. The six providers are stored once and consulted only
 * inside get(), so every call asks each provider again and returns a new presenter.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.UriDispatchPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.MessageView;
import app.contract.TextService;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class UriDispatchPresenterFactory implements Factory<UriDispatchPresenter> {
  public final Provider<TextService> firstProvider;

  public final Provider<MessageView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> repositoryManagerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Read last in get(); its value goes to the presenter's rxPermissions field.
   */
  public final Provider<RxPermissions> rxPermissionsProvider;

  public UriDispatchPresenterFactory(
      Provider<TextService> firstProvider,
      Provider<MessageView> secondProvider,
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
   * Same as the constructor; argument order must match it, since a swap of two same-typed
   * providers would go unnoticed.
   */
  public static UriDispatchPresenterFactory create(
      Provider<TextService> firstProvider,
      Provider<MessageView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new UriDispatchPresenterFactory(
        firstProvider,
        secondProvider,
        errorHandlerProvider,
        repositoryManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }

  @Override
  public UriDispatchPresenter get() {
    // Field injection follows construction, so the four fields are not assigned by this factory
    // during the constructor.
    UriDispatchPresenter instance = new UriDispatchPresenter(firstProvider.get(), secondProvider.get());
    UriDispatchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UriDispatchPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    UriDispatchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UriDispatchPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }
}
