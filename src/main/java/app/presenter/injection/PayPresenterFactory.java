/*
 * Builds PayPresenter objects for Dagger. get() hands an OrderApi model and an OrderView view to
 * the constructor. It then passes the error handler, AppManager value, Application and
 * RxPermissions to PayPresenterMembersInjector, in that order. The six providers are captured by
 * the constructor or by the equivalent static create method.
 */
package app.presenter.injection;

import android.app.Application;

import app.contract.OrderApi;
import app.contract.OrderView;

import com.app.hongxinglin.ui.presenter.PayPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  public final Provider<OrderApi> modelProvider;

  public final Provider<OrderView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Holding a Provider rather than an RxPermissions value puts off the lookup until a presenter is
   * built.
   */
  public final Provider<RxPermissions> rxPermissionsProvider;

  public PayPresenterFactory(
      Provider<OrderApi> modelProvider,
      Provider<OrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public PayPresenter get() {
    // The constructor runs before any field injection, so code inside it cannot use the four
    // injected fields.
    PayPresenter instance = new PayPresenter(modelProvider.get(), viewProvider.get());
    PayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // If any provider throws, the presenter built so far is discarded and the exception leaves
    // get().
    PayPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static PayPresenterFactory create(
      Provider<OrderApi> modelProvider,
      Provider<OrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Forwards to the constructor unchanged.
    return new PayPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
