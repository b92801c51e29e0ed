/*
 * Builds AddressPresenter objects for Dagger from five providers that it keeps from construction
 * onward. Each get() call asks the model and view providers for values and passes them to the
 * constructor. It then hands the error handler, AppManager value and Application to
 * AddressPresenterMembersInjector, which writes them into the new presenter's fields. The static
 * create method only wraps the constructor.
 */
package app.presenter.injection;

import android.app.Application;

import app.contract.AddressApi;
import app.contract.AddressView;

import com.app.hongxinglin.ui.presenter.AddressPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get() runs,
   * and every call asks each provider again.
   */
  public final Provider<AddressApi> modelProvider;

  public final Provider<AddressView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public AddressPresenterFactory(
      Provider<AddressApi> modelProvider,
      Provider<AddressView> viewProvider,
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
  public AddressPresenter get() {
    // A new presenter is built on every call. If any provider throws, the half-built instance is
    // dropped and the exception leaves get().
    AddressPresenter instance =
        new AddressPresenter(modelProvider.get(), viewProvider.get());
    AddressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddressPresenterFactory create(
      Provider<AddressApi> modelProvider,
      Provider<AddressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new AddressPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
