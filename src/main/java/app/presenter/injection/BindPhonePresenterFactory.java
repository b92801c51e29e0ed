package app.presenter.injection;

import android.app.Application;

import app.contract.AccountApi;
import app.contract.CountryCodeView;

import com.app.hongxinglin.ui.presenter.BindPhonePresenter;

import k.p.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Builds a new BindPhonePresenter per get() call, with no RxPermissions field injected.
 */
public final class BindPhonePresenterFactory implements b<BindPhonePresenter> {
  public final a<AccountApi> modelProvider;

  public final a<CountryCodeView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> appManagerProvider;

  public final a<Application> applicationProvider;

  public BindPhonePresenterFactory(
      a<AccountApi> modelProvider,
      a<CountryCodeView> viewProvider,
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
  public BindPhonePresenter get() {
    // The model and view are given to the constructor. The other three fields are set afterwards,
    // so the constructor cannot rely on them.
    BindPhonePresenter instance =
        new BindPhonePresenter(modelProvider.get(), viewProvider.get());
    BindPhonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    BindPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards its five providers unchanged to the constructor.
   */
  public static BindPhonePresenterFactory create(
      a<AccountApi> modelProvider,
      a<CountryCodeView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider) {
    return new BindPhonePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
