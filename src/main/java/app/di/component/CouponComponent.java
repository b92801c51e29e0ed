/*
 * Gives the coupon screens one shared presenter. The builder collects a CouponView and the
 * app-wide AppComponent, and the constructor runs initialize, which chains providers: the model is
 * fed by the app's repository manager, and the presenter factory receives that model, the view and
 * the app's error handler. Each inject method writes the presenter into the screen's mPresenter
 * field. Because the presenter provider is cached, the class fragment, list fragment and detail
 * activity injected from one component all hold the same presenter object.
 */
package app.di.component;

import com.app.hongxinglin.ui.model.CouponModel;
import com.app.hongxinglin.ui.presenter.CouponPresenter;
import com.app.hongxinglin.ui.user.activity.CouponClassFragment;
import com.app.hongxinglin.ui.user.activity.CouponDetailActivity;
import com.app.hongxinglin.ui.user.fragment.CouponListFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import app.contract.CouponView;
import app.model.injection.CouponModelFactory;
import app.presenter.injection.CouponPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponComponent implements CouponInjector {
  public Provider<IRepositoryManager> repositoryProvider;

  public Provider<CouponModel> modelProvider;

  public Provider<CouponView> module;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<CouponPresenter> presenterProvider;

  /**
   * Every provider is set up here, but no model or presenter exists until the first inject call
   * asks presenterProvider for one.
   */
  public CouponComponent(AppComponent appComponent, CouponView couponView) {
    initialize(appComponent, couponView);
  }

  public static Builder builder() {
    return new CouponComponentBuilder();
  }

  // Model and presenter are created once per component through DoubleCheck.
  public final void initialize(final AppComponent appComponent, final CouponView couponView) {
    // Order matters: each factory receives the field values present when it is created, so
    // repositoryProvider must be set before modelProvider, and modelProvider, module and
    // errorHandlerProvider before presenterProvider.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(CouponModelFactory.create(repositoryProvider));
    // InstanceFactory wraps the caller's view, so each get() returns that same object without
    // further caching.
    this.module = InstanceFactory.create(couponView);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.presenterProvider = DoubleCheck.provider(CouponPresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider));
  }

  @Override
  public void injectCouponClass(CouponClassFragment fragment) {
    fillCouponClassFragment(fragment);
  }

  @Override
  public void injectCouponList(CouponListFragment fragment) {
    fillCouponListFragment(fragment);
  }

  @Override
  public void injectCouponDetail(CouponDetailActivity activity) {
    fillCouponDetailActivity(activity);
  }

  /**
   * Returns the instance it was given so the call can be chained; whichever fill method runs first
   * builds the presenter, and later ones reuse it.
   */
  public final CouponClassFragment fillCouponClassFragment(CouponClassFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final CouponDetailActivity fillCouponDetailActivity(CouponDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final CouponListFragment fillCouponListFragment(CouponListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Their order does not matter, and calling one twice
   * keeps the last value.
   */
  public static final class CouponComponentBuilder implements Builder {
    public CouponView module;

    public AppComponent component;

    @Override
    public CouponComponentBuilder module(CouponView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CouponComponentBuilder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public CouponInjector build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped, so the
      // constructor never receives a null input.
      Preconditions.checkBuilderRequirement(module, CouponView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new CouponComponent(component, module);
    }
  }

  // Reads the repository manager from the app-wide component.
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached: each get() asks the AppComponent again, and a null result becomes a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryProvider, for the error handler that goes to the presenter factory.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
