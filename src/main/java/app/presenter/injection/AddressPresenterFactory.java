package app.presenter.injection;

import android.app.Application;

import app.contract.AddressApi;
import app.contract.AddressView;

import com.app.hongxinglin.ui.presenter.AddressPresenter;

import k.p.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Creates a new AddressPresenter on each get() call, without RxPermissions.
 */
public final class AddressPresenterFactory implements b<AddressPresenter> {
  public final a<AddressApi> modelProvider;

  public final a<AddressView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> appManagerProvider;

  public final a<Application> applicationProvider;

  public AddressPresenterFactory(
      a<AddressApi> modelProvider,
      a<AddressView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddressPresenter get() {
    // Injected fields are still unset while the constructor runs. They are assigned right after it
    // returns.
    AddressPresenter instance =
        new AddressPresenter(modelProvider.get(), viewProvider.get());
    AddressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Passes its five providers through to the constructor unchanged.
   */
  public static AddressPresenterFactory create(
      a<AddressApi> modelProvider,
      a<AddressView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider) {
    return new AddressPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
