/*
 * Produces ColumnSuggestPresenter objects. get() builds one from a CollectionService and a
 * PlayerView, then ColumnSuggestPresenterMembersInjector stores an RxErrorHandler, AppManager,
 * Application and RxPermissions into it. The providers are captured once, through the constructor
 * or create(), and never replaced. They are read only inside get(), so each call gives a new
 * presenter and consults each of the six providers once.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.CollectionService;
import app.contract.PlayerView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class ColumnSuggestPresenterFactory implements Factory<ColumnSuggestPresenter> {
  public final Provider<CollectionService> firstProvider;

  public final Provider<PlayerView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> repositoryManagerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Read last in get(); whatever it returns becomes the presenter's mRxPermissions.
   */
  public final Provider<RxPermissions> rxPermissionsProvider;

  public ColumnSuggestPresenterFactory(
      Provider<CollectionService> firstProvider,
      Provider<PlayerView> secondProvider,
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
   * Same as the constructor; no provider is called here, so building the factory has no side
   * effects on the providers.
   */
  public static ColumnSuggestPresenterFactory create(
      Provider<CollectionService> firstProvider,
      Provider<PlayerView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ColumnSuggestPresenterFactory(
        firstProvider,
        secondProvider,
        errorHandlerProvider,
        repositoryManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }

  @Override
  public ColumnSuggestPresenter get() {
    // The collection service and player view are passed to the constructor. The error handler,
    // AppManager, Application and RxPermissions are set afterwards and are null during construction.
    ColumnSuggestPresenter instance = new ColumnSuggestPresenter(firstProvider.get(), secondProvider.get());
    // The error handler is set first. These setters are plain field assignments that do not read
    // one another's fields, so their order changes only the order in which the providers are
    // called.
    ColumnSuggestPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ColumnSuggestPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    ColumnSuggestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ColumnSuggestPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }
}
