package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.BindPhonePresenter;

import k.p.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for BindPhonePresenter, called by BindPhonePresenterFactory.get() after
 * construction.
 */
public final class BindPhonePresenterMembersInjector {

  public static void injectErrorHandler(BindPhonePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the f_2 value in BindPhonePresenter's appManager field.
   */
  public static void injectAppManager(BindPhonePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BindPhonePresenter instance, Application application) {
    instance.application = application;
  }
}
