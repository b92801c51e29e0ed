package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.UriDispatchPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.p.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes injected values into UriDispatchPresenter's fields by name, including rxPermissions.
 */
public final class UriDispatchPresenterMembersInjector {
  /**
   * The f_2 value goes into appManager.
   */
  public static void injectRepositoryManager(UriDispatchPresenter instance,
      f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(UriDispatchPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(UriDispatchPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRxPermissions(UriDispatchPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
