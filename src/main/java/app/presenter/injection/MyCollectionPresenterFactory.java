/*
 * Produces MyCollectionPresenter objects for Dagger. A CollectionApi model and a CollectionView
 * view go through the constructor, and three more values go through
 * MyCollectionPresenterMembersInjector. The five providers are kept in public final fields and are
 * asked for a value only when get() runs.
 */
package app.presenter.injection;

import android.app.Application;

import app.contract.CollectionApi;
import app.contract.CollectionView;

import com.app.hongxinglin.ui.presenter.MyCollectionPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class MyCollectionPresenterFactory implements Factory<MyCollectionPresenter> {
  /**
   * The fields are final and assigned once. A null provider is not rejected here and only shows up
   * when get() dereferences it.
   */
  public final Provider<CollectionApi> modelProvider;

  public final Provider<CollectionView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public MyCollectionPresenterFactory(
      Provider<CollectionApi> modelProvider,
      Provider<CollectionView> viewProvider,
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
  public MyCollectionPresenter get() {
    // Construction takes only the model and view. The error handler, AppManager value and Application are
    // assigned after the constructor returns.
    MyCollectionPresenter instance =
        new MyCollectionPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs in a fixed order: error handler, then AppManager value, then
    // Application. Each provider is called once per presenter.
    MyCollectionPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MyCollectionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MyCollectionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyCollectionPresenterFactory create(
      Provider<CollectionApi> modelProvider,
      Provider<CollectionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Static counterpart of the constructor, taking the providers in the same order.
    return new MyCollectionPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
