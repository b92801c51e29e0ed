/*
 * Creates MainPresenter objects for Dagger from six providers. get() builds the presenter with a
 * StudyService model and a StatusView view. It then injects the error handler, AppManager value,
 * Application and RxPermissions through MainPresenterMembersInjector, in that order. create is a
 * static wrapper over the constructor with the same argument order.
 */
package app.presenter.injection;

import android.app.Application;

import app.contract.StatusView;
import app.contract.StudyService;

import com.app.hongxinglin.ui.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  public final Provider<StudyService> modelProvider;

  public final Provider<StatusView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * RxPermissions is a sixth dependency here, which five-provider factories such as
   * AddressPresenterFactory do not have.
   */
  public final Provider<RxPermissions> rxPermissionsProvider;

  public MainPresenterFactory(
      Provider<StudyService> modelProvider,
      Provider<StatusView> viewProvider,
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
  public MainPresenter get() {
    // Every call makes a fresh presenter and reads each provider once. Whether those values are
    // shared between presenters depends on the providers, not on this class.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(
      Provider<StudyService> modelProvider,
      Provider<StatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Swapping two arguments fails to compile, because each Provider carries a different type
    // argument.
    return new MainPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
