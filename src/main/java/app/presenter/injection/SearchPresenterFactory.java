package app.presenter.injection;

import android.app.Application;

import app.contract.SearchApi;
import app.contract.SearchContractView;

import com.app.hongxinglin.ui.presenter.SearchPresenter;

import k.p.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Builds a new SearchPresenter per get() call, without RxPermissions.
 */
public final class SearchPresenterFactory implements b<SearchPresenter> {
  public final a<SearchApi> modelProvider;

  public final a<SearchContractView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> appManagerProvider;

  public final a<Application> applicationProvider;

  public SearchPresenterFactory(
      a<SearchApi> modelProvider,
      a<SearchContractView> viewProvider,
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
  public SearchPresenter get() {
    // The model and view go through the constructor. The other fields are set by
    // SearchPresenterMembersInjector afterwards.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards its five providers, in order, to the constructor.
   */
  public static SearchPresenterFactory create(
      a<SearchApi> modelProvider,
      a<SearchContractView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider) {
    return new SearchPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
