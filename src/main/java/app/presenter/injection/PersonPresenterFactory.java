/*
 * Supplies PersonPresenter objects to Dagger. Each get() builds one from a ShopApi model and a
 * ShopView view. It then fills in the error handler, AppManager value, Application and
 * RxPermissions through PersonPresenterMembersInjector. The providers come in through the
 * constructor or create, in the same six-argument order, and are stored rather than resolved.
 */
package app.presenter.injection;

import android.app.Application;

import app.contract.ShopApi;
import app.contract.ShopView;

import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class PersonPresenterFactory implements Factory<PersonPresenter> {
  /**
   * Each field is public and final and is set once. A null provider is accepted here and fails
   * only when get() calls it.
   */
  public final Provider<ShopApi> modelProvider;

  public final Provider<ShopView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public PersonPresenterFactory(
      Provider<ShopApi> modelProvider,
      Provider<ShopView> viewProvider,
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
  public PersonPresenter get() {
    // The model and view are the only constructor inputs, so the constructor runs with the four
    // injected fields still unset.
    PersonPresenter instance = new PersonPresenter(modelProvider.get(), viewProvider.get());
    PersonPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PersonPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // RxPermissions is injected last, after the three values that every factory here injects.
    PersonPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static PersonPresenterFactory create(
      Provider<ShopApi> modelProvider,
      Provider<ShopView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new PersonPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
