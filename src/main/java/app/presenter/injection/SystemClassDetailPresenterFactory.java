/*
 * Makes SystemClassDetailPresenter objects for Dagger. Each one is built from a CourseService
 * model and a CourseView view. The error handler, AppManager value, Application and RxPermissions
 * are then set through SystemClassDetailPresenterMembersInjector. The six providers are captured
 * once, by the constructor or create, and each is read again on every get() call.
 */
package app.presenter.injection;

import android.app.Application;

import app.curriculum.nav.CourseService;
import app.curriculum.nav.CourseView;

import com.app.hongxinglin.ui.presenter.SystemClassDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class SystemClassDetailPresenterFactory implements Factory<SystemClassDetailPresenter> {
  /**
   * The fields are public and final. The constructor stores the providers without checks, so a
   * null one fails only inside get().
   */
  public final Provider<CourseService> modelProvider;

  public final Provider<CourseView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public SystemClassDetailPresenterFactory(
      Provider<CourseService> modelProvider,
      Provider<CourseView> viewProvider,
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
  public SystemClassDetailPresenter get() {
    // The constructor sees only the model and view; the four injected values are still unset while
    // it runs.
    SystemClassDetailPresenter instance =
        new SystemClassDetailPresenter(modelProvider.get(), viewProvider.get());
    SystemClassDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SystemClassDetailPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    SystemClassDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // RxPermissions is injected last. If any provider throws before this, get() exits with that
    // exception and no presenter is returned.
    SystemClassDetailPresenterMembersInjector.injectRxPermissions(
        instance, rxPermissionsProvider.get());
    return instance;
  }

  public static SystemClassDetailPresenterFactory create(
      Provider<CourseService> modelProvider,
      Provider<CourseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Forwards to the constructor with the arguments in the same order.
    return new SystemClassDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
