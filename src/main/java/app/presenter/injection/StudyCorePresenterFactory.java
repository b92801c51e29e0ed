package app.presenter.injection;

import android.app.Application;

import app.contract.ExamService;
import app.contract.ExamView;

import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.p.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Creates a new StudyCorePresenter per get() call. It is built from the model and view, then four
 * fields are injected.
 */
public final class StudyCorePresenterFactory implements b<StudyCorePresenter> {
  public final a<ExamService> modelProvider;

  public final a<ExamView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> appManagerProvider;

  public final a<Application> applicationProvider;

  public final a<RxPermissions> rxPermissionsProvider;

  public StudyCorePresenterFactory(
      a<ExamService> modelProvider,
      a<ExamView> viewProvider,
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
  public StudyCorePresenter get() {
    // The constructor runs before any field injection, so the error handler, f_2 value,
    // Application and RxPermissions are unset inside it.
    StudyCorePresenter instance =
        new StudyCorePresenter(modelProvider.get(), viewProvider.get());
    StudyCorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudyCorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    StudyCorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StudyCorePresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Forwards its six providers, in constructor order.
   */
  public static StudyCorePresenterFactory create(
      a<ExamService> modelProvider,
      a<ExamView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    return new StudyCorePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
