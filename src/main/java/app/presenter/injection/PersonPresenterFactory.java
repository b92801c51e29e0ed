package app.presenter.injection;

import android.app.Application;

import app.contract.ShopApi;
import app.contract.ShopView;

import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.p.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Returns a new PersonPresenter on every get() call. The model and view go into the constructor,
 * and four fields are filled in after it.
 */
public final class PersonPresenterFactory implements b<PersonPresenter> {
  public final a<ShopApi> modelProvider;

  public final a<ShopView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> appManagerProvider;

  public final a<Application> applicationProvider;

  public final a<RxPermissions> rxPermissionsProvider;

  public PersonPresenterFactory(
      a<ShopApi> modelProvider,
      a<ShopView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public PersonPresenter get() {
    // Construction happens before injection, so the injected fields are still unset while the
    // constructor runs.
    PersonPresenter instance = new PersonPresenter(modelProvider.get(), viewProvider.get());
    PersonPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PersonPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // RxPermissions is the last field set before the instance is returned.
    PersonPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Passes its six providers straight through to the constructor, in the same order.
   */
  public static PersonPresenterFactory create(
      a<ShopApi> modelProvider,
      a<ShopView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    return new PersonPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
