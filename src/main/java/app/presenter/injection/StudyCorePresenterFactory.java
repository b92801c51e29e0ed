/*
 * Builds StudyCorePresenter objects for Dagger. get() constructs one from an ExamService model and
 * an ExamView view. It then has StudyCorePresenterMembersInjector set the error handler,
 * AppManager value, Application and RxPermissions, in that order. The six providers are held in
 * public final fields, filled by the constructor or the static create method, and each is read
 * once per presenter.
 */
package app.presenter.injection;

import android.app.Application;

import app.contract.ExamService;
import app.contract.ExamView;

import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class StudyCorePresenterFactory implements Factory<StudyCorePresenter> {
  public final Provider<ExamService> modelProvider;

  public final Provider<ExamView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Storing the Provider instead of the value means RxPermissions is fetched only when a presenter
   * is built.
   */
  public final Provider<RxPermissions> rxPermissionsProvider;

  public StudyCorePresenterFactory(
      Provider<ExamService> modelProvider,
      Provider<ExamView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // No null check is made, so a null provider fails only when get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public StudyCorePresenter get() {
    // The constructor runs before any field injection, so the error handler, AppManager value,
    // Application and RxPermissions are unset inside it.
    StudyCorePresenter instance =
        new StudyCorePresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws partway through, the exception leaves get() and the partly filled
    // presenter is not returned.
    StudyCorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudyCorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    StudyCorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StudyCorePresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static StudyCorePresenterFactory create(
      Provider<ExamService> modelProvider,
      Provider<ExamView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Takes the providers in the same order as the constructor and adds nothing else.
    return new StudyCorePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
