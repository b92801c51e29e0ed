/*
 * Holds the one setter that puts an RxErrorHandler into a CouponPresenter's errorHandler field
 * after construction; a null argument is stored as is.
 */
package app.presenter.injection;

import com.app.hongxinglin.ui.presenter.CouponPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenterMembersInjector {
  public static void injectErrorHandler(CouponPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
