/*
 * Static setters that write four injected values into a SystemClassDetailPresenter after
 * construction.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.SystemClassDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemClassDetailPresenterMembersInjector {

  /**
   * Unlike the other injectors here, these setters write m-prefixed fields: mErrorHandler,
   * mAppManager, mApplication and mRxPermissions.
   */
  public static void injectErrorHandler(
      SystemClassDetailPresenter instance, RxErrorHandler errorHandler) {
    // A plain write with no check. The field must be public, since the presenter is in another
    // package.
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The AppManager value is assigned to the appManager field.
   */
  public static void injectAppManager(SystemClassDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(
      SystemClassDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRxPermissions(
      SystemClassDetailPresenter instance, RxPermissions rxPermissions) {
    instance.mRxPermissions = rxPermissions;
  }
}
