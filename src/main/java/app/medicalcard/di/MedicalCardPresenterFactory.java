/*
 * Builds a MedicalCardPresenter for Dagger in two stages. get() passes the data source and view to
 * the constructor, then hands the error handler, app manager, application and permissions to
 * MedicalCardPresenterInjector, which writes them into the presenter's fields. Every get() queries
 * all six providers again and returns a new presenter, so any sharing of those objects depends on
 * how the providers are scoped.
 */
package app.medicalcard.di;

import android.app.Application;

import com.app.hongxinglin.ui.medicalcard.MedicalCardPresenter;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalCardPresenterFactory implements Factory<MedicalCardPresenter> {
  public final Provider<CardDataSource> dataSourceProvider;
  public final Provider<MedicalCardView> viewProvider;
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<AppManager> appManagerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<RxPermissions> permissionsProvider;

  public MedicalCardPresenterFactory(Provider<CardDataSource> dataSourceProvider,
      Provider<MedicalCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public MedicalCardPresenter get() {
    // The constructor arguments are resolved first. The four setter calls below run only after the
    // instance exists, so the presenter's constructor cannot rely on those four fields being set.
    MedicalCardPresenter instance = new MedicalCardPresenter(dataSourceProvider.get(), viewProvider.get());
    MedicalCardPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MedicalCardPresenterInjector.setAppManager(instance, appManagerProvider.get());
    MedicalCardPresenterInjector.setApplication(instance, applicationProvider.get());
    MedicalCardPresenterInjector.setPermissions(instance, permissionsProvider.get());
    return instance;
  }

  public static MedicalCardPresenterFactory create(Provider<CardDataSource> dataSourceProvider,
      Provider<MedicalCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> permissionsProvider) {
    // Only stores the six providers and calls none of them; nothing is resolved until get() is
    // invoked.
    return new MedicalCardPresenterFactory(dataSourceProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
  }
}
