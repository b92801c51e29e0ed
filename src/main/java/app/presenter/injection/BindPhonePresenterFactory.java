/*
 * Supplies BindPhonePresenter objects to Dagger. get() passes an AccountApi model and a
 * CountryCodeView view into the constructor. It then uses BindPhonePresenterMembersInjector to
 * fill in the error handler, AppManager value and Application, in that order. The five providers
 * are fixed in the constructor, and the static create method is an equivalent shortcut for it.
 */
package app.presenter.injection;

import android.app.Application;

import app.contract.AccountApi;
import app.contract.CountryCodeView;

import com.app.hongxinglin.ui.presenter.BindPhonePresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  /**
   * All five fields are final and set once in the constructor. No null check is made, so a null
   * provider fails only when get() calls it.
   */
  public final Provider<AccountApi> modelProvider;

  public final Provider<CountryCodeView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public BindPhonePresenterFactory(
      Provider<AccountApi> modelProvider,
      Provider<CountryCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // The constructor receives only the model and view; the three later fields are still unset
    // while it runs.
    BindPhonePresenter instance =
        new BindPhonePresenter(modelProvider.get(), viewProvider.get());
    BindPhonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    BindPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindPhonePresenterFactory create(
      Provider<AccountApi> modelProvider,
      Provider<CountryCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new BindPhonePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
