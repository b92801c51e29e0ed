package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.TagListPresenter;

import k.p.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes injected values straight into TagListPresenter's fields. If a field is renamed, this must
 * change to match.
 */
public final class TagListPresenterMembersInjector {
  /**
   * The f_2 value is stored in the field named appManager.
   */
  public static void injectRepositoryManager(TagListPresenter instance,
      f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TagListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TagListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
