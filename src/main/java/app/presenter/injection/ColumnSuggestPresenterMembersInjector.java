/*
 * Writes dependencies into the m-prefixed fields of a ColumnSuggestPresenter after it is built.
 * Each static method is a single assignment with no checks, so nulls pass through and repeated
 * calls overwrite.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnSuggestPresenterMembersInjector {
  /**
   * The AppManager value is stored in mAppManager.
   */
  public static void injectRepositoryManager(ColumnSuggestPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the Application in mApplication; the factory calls this after the error handler and
   * AppManager are set.
   */
  public static void injectApplication(ColumnSuggestPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(ColumnSuggestPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Stores the permissions helper in mRxPermissions; ColumnSuggestPresenterFactory calls it last.
   */
  public static void injectRxPermissions(ColumnSuggestPresenter instance,
      RxPermissions rxPermissions) {
    instance.mRxPermissions = rxPermissions;
  }
}
