package app.presenter.injection;

import android.app.Application;

import app.contract.OrderApi;
import app.contract.OrderView;

import com.app.hongxinglin.ui.presenter.PayPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.p.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Produces a new PayPresenter per get() call. It builds the presenter from the model and view,
 * then sets four more fields in order.
 */
public final class PayPresenterFactory implements b<PayPresenter> {
  public final a<OrderApi> modelProvider;

  public final a<OrderView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> appManagerProvider;

  public final a<Application> applicationProvider;

  public final a<RxPermissions> rxPermissionsProvider;

  public PayPresenterFactory(
      a<OrderApi> modelProvider,
      a<OrderView> viewProvider,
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
  public PayPresenter get() {
    // Any field read inside the PayPresenter constructor is still unset at this point. The members
    // injector assigns those fields only afterwards.
    PayPresenter instance = new PayPresenter(modelProvider.get(), viewProvider.get());
    PayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // RxPermissions is injected last. It is read from its provider on every get() call.
    PayPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Forwards its six providers, in constructor order.
   */
  public static PayPresenterFactory create(
      a<OrderApi> modelProvider,
      a<OrderView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    return new PayPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
