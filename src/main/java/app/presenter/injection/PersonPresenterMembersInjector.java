package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.p.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for PersonPresenter, called by PersonPresenterFactory.get() after construction.
 */
public final class PersonPresenterMembersInjector {

  public static void injectErrorHandler(PersonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the f_2 value in PersonPresenter's appManager field.
   */
  public static void injectAppManager(PersonPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PersonPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxPermissions(PersonPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
