/*
 * Writes the four values injected after construction into a PayPresenter, one static method per
 * field.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.PayPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterMembersInjector {

  /**
   * A direct write to a field that must be public, since PayPresenter is in another package; a
   * null argument is stored without any check.
   */
  public static void injectErrorHandler(PayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(PayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxPermissions(PayPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
