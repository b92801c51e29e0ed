/*
 * Builds a CouponPresenter from a CouponService and a CouponView, then sets only its error handler
 * through CouponPresenterMembersInjector. It takes no AppManager, Application or RxPermissions, so
 * just three providers are held.
 */
package app.presenter.injection;

import com.app.hongxinglin.ui.presenter.CouponPresenter;

import app.contract.CouponService;
import app.contract.CouponView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  public final Provider<CouponService> firstProvider;

  public final Provider<CouponView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public CouponPresenterFactory(
      Provider<CouponService> firstProvider,
      Provider<CouponView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Takes the three providers in the constructor's order and calls none of them.
   */
  public static CouponPresenterFactory create(
      Provider<CouponService> firstProvider,
      Provider<CouponView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CouponPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
  }

  @Override
  public CouponPresenter get() {
    // errorHandler is assigned only after the constructor returns, so the constructor cannot use
    // it.
    CouponPresenter instance = new CouponPresenter(firstProvider.get(), secondProvider.get());
    CouponPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
