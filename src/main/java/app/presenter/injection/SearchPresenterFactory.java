/*
 * Creates SearchPresenter objects for Dagger from a SearchApi model, a SearchContractView view and
 * three values injected afterwards through SearchPresenterMembersInjector. The providers are
 * stored on construction and read again on each get() call.
 */
package app.presenter.injection;

import android.app.Application;

import app.contract.SearchApi;
import app.contract.SearchContractView;

import com.app.hongxinglin.ui.presenter.SearchPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * Public final fields set once in the constructor. Nothing rejects a null provider until get()
   * uses it.
   */
  public final Provider<SearchApi> modelProvider;

  public final Provider<SearchContractView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public SearchPresenterFactory(
      Provider<SearchApi> modelProvider,
      Provider<SearchContractView> viewProvider,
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
  public SearchPresenter get() {
    // Each call makes a new presenter. The error handler, AppManager value and Application are
    // assigned only after the constructor returns, in that order.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(
      Provider<SearchApi> modelProvider,
      Provider<SearchContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Same argument order as the constructor. Each slot has its own Provider type argument, so a
    // swap fails to compile.
    return new SearchPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
