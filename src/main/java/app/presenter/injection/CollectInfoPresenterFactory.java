/*
 * Creates a CollectInfoPresenter on each get() call. A CollectionDetailApi and a CollectionView2
 * go to its constructor, and CollectInfoPresenterMembersInjector then fills four fields: error
 * handler, AppManager, Application and RxPermissions. The six providers are fixed when the factory
 * is built and none is queried before get(), so every call yields a new presenter and one get() on
 * each provider.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.CollectInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.CollectionDetailApi;
import app.contract.CollectionView2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class CollectInfoPresenterFactory implements Factory<CollectInfoPresenter> {
  public final Provider<CollectionDetailApi> firstProvider;

  public final Provider<CollectionView2> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> repositoryManagerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The sixth provider, read last in get(); its value ends up in the presenter's rxPermissions
   * field.
   */
  public final Provider<RxPermissions> rxPermissionsProvider;

  public CollectInfoPresenterFactory(
      Provider<CollectionDetailApi> firstProvider,
      Provider<CollectionView2> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * The argument order must match the constructor's, since both parameters of each pair are
   * Provider types and a swap of two same-typed ones would not be caught.
   */
  public static CollectInfoPresenterFactory create(
      Provider<CollectionDetailApi> firstProvider,
      Provider<CollectionView2> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new CollectInfoPresenterFactory(
        firstProvider,
        secondProvider,
        errorHandlerProvider,
        repositoryManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }

  @Override
  public CollectInfoPresenter get() {
    // The four fields are set only after construction. Each setter writes a separate field, so
    // their order only fixes which provider is asked first.
    CollectInfoPresenter instance = new CollectInfoPresenter(firstProvider.get(), secondProvider.get());
    CollectInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CollectInfoPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    CollectInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CollectInfoPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }
}
