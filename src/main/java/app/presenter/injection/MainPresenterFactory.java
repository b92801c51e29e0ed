package app.presenter.injection;

import android.app.Application;

import app.contract.StatusView;
import app.contract.StudyService;

import com.app.hongxinglin.ui.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.p.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Builds a new MainPresenter on every get() call. It first calls the constructor with the model
 * and view, then fills four more fields through MainPresenterMembersInjector.
 */
public final class MainPresenterFactory implements b<MainPresenter> {
  public final a<StudyService> modelProvider;

  public final a<StatusView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> appManagerProvider;

  public final a<Application> applicationProvider;

  public final a<RxPermissions> rxPermissionsProvider;

  public MainPresenterFactory(
      a<StudyService> modelProvider,
      a<StatusView> viewProvider,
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
  public MainPresenter get() {
    // The model and view must go through the constructor. The remaining fields are set afterwards,
    // so the constructor cannot read them yet.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read once per get() call. The field order matches
    // MainPresenterMembersInjector, and the fields are not set until construction finishes.
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Static factory that only forwards its six providers, in the same order, to the constructor.
   */
  public static MainPresenterFactory create(
      a<StudyService> modelProvider,
      a<StatusView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> appManagerProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    return new MainPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
