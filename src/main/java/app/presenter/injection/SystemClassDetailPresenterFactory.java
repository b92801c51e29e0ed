package app.presenter.injection;

import android.app.Application;

import app.curriculum.nav.CourseService;
import app.curriculum.nav.CourseView;

import com.app.hongxinglin.ui.presenter.SystemClassDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.p.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Creates a new SystemClassDetailPresenter on each get() call. It is constructed first, then its
 * four fields are injected in order.
 */
public final class SystemClassDetailPresenterFactory implements b<SystemClassDetailPresenter> {
  public final a<CourseService> modelProvider;

  public final a<CourseView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> appManagerProvider;

  public final a<Application> applicationProvider;

  public final a<RxPermissions> rxPermissionsProvider;

  public SystemClassDetailPresenterFactory(
      a<CourseService> modelProvider,
      a<CourseView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public SystemClassDetailPresenter get() {
    // Fields read by the constructor would still be unset here. The injection calls below run only
    // after construction.
    SystemClassDetailPresenter instance =
        new SystemClassDetailPresenter(modelProvider.get(), viewProvider.get());
    SystemClassDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SystemClassDetailPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    SystemClassDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // RxPermissions is set last, from a fresh provider get() call.
    SystemClassDetailPresenterMembersInjector.injectRxPermissions(
        instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Forwards its six providers, in constructor order.
   */
  public static SystemClassDetailPresenterFactory create(
      a<CourseService> modelProvider,
      a<CourseView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    return new SystemClassDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
