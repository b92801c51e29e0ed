/*
 * Assigns dependencies into four fields of an already built CollectInfoPresenter, one static
 * method per field. None of them checks its argument, so a null is stored as is and a repeated
 * call replaces the earlier value.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.CollectInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectInfoPresenterMembersInjector {
  public static void injectRepositoryManager(CollectInfoPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(CollectInfoPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(CollectInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes rxPermissions, the field that ClassifyPresenterMembersInjector has no setter for; the
   * factory calls this one last.
   */
  public static void injectRxPermissions(CollectInfoPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
