package app.presenter.injection;

import android.app.Application;

import app.contract.CollectionApi;
import app.contract.CollectionView;

import com.app.hongxinglin.ui.presenter.MyCollectionPresenter;

import k.p.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Creates a fresh MyCollectionPresenter on each get() call. This presenter receives no
 * RxPermissions, unlike MainPresenter or PayPresenter.
 */
public final class MyCollectionPresenterFactory implements b<MyCollectionPresenter> {
  public final a<CollectionApi> modelProvider;

  public final a<CollectionView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> appManagerProvider;

  public final a<Application> applicationProvider;

  public MyCollectionPresenterFactory(
      a<CollectionApi> modelProvider,
      a<CollectionView> viewProvider,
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
  public MyCollectionPresenter get() {
    // Construction takes only the model and view. The error handler, f_2 value and Application are
    // assigned after the constructor returns.
    MyCollectionPresenter instance =
        new MyCollectionPresenter(modelProvider.get(), viewProvider.get());
    MyCollectionPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MyCollectionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MyCollectionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards its five providers, unchanged and in order, to the constructor.
   */
  public static MyCollectionPresenterFactory create(
      a<CollectionApi> modelProvider,
      a<CollectionView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider) {
    return new MyCollectionPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
