/*
 * Builds the object graph for the phone-binding screens. A builder takes a CountryCodeView and an
 * AppComponent, and `initialize` wires providers that read the repository manager, error handler,
 * app manager and Application from that AppComponent. The repository manager feeds a cached
 * BindPhoneModel. That model, the view and the three app-level providers then feed a cached
 * BindPhonePresenter. Every BindPhoneActivity, BindedActivity or CountryCodeActivity injected
 * through one instance of this class receives that same presenter and model.
 */
package app.di.component;

import android.app.Application;

import app.contract.CountryCodeView;
import app.model.injection.BindPhoneModel_Factory;
import app.presenter.injection.BindPhonePresenterFactory;
import com.app.hongxinglin.ui.model.BindPhoneModel;
import com.app.hongxinglin.ui.presenter.BindPhonePresenter;
import com.app.hongxinglin.ui.user.activity.BindPhoneActivity;
import com.app.hongxinglin.ui.user.activity.BindedActivity;
import com.app.hongxinglin.ui.user.activity.CountryCodeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhoneComponentImpl implements BindPhoneComponent {
  /**
   * Wraps the view handed to the builder, and `get` returns that one instance every time.
   */
  public Provider<CountryCodeView> bindPhoneModule;

  public Provider<Application> applicationProvider;

  /**
   * This provider, `commonDataProvider`, `applicationProvider` and `userDataProvider` keep no
   * cache, so each `get` asks the AppComponent again.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<AppManager> commonDataProvider;

  public Provider<IRepositoryManager> userDataProvider;

  /**
   * Cached through DoubleCheck, so the model is built once per component on first use and then
   * reused.
   */
  public Provider<BindPhoneModel> bindPhoneModelProvider;

  public Provider<BindPhonePresenter> presenterProvider;

  /**
   * Every provider is wired before the constructor returns, so `inject` may be called right after
   * `build`.
   */
  public BindPhoneComponentImpl(AppComponent appComponentParam, CountryCodeView bindPhoneModuleParam) {

    initialize(appComponentParam, bindPhoneModuleParam);
  }

  public static BindPhoneComponent.BindPhoneComponentBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements BindPhoneComponent.BindPhoneComponentBuilder {
    public CountryCodeView bindPhoneModule;

    public AppComponent appComponent;

    @Override
    public Builder bindPhoneModule(CountryCodeView moduleParam) {
      // A null argument throws NullPointerException here, so a missing view shows up at the setter
      // rather than later inside the presenter.
      this.bindPhoneModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public BindPhoneComponent build() {
      // If either setter was never called, `build` throws IllegalStateException naming the missing
      // type. The setters may be called in any order.
      Preconditions.checkBuilderRequirement(bindPhoneModule, CountryCodeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindPhoneComponentImpl(appComponent, bindPhoneModule);
    }
  }

  public final void initialize(final AppComponent appComponentParam,
      final CountryCodeView bindPhoneModuleParam) {

    // Created first because the model factory on the next line receives this provider object, and
    // it must not be null at that call.
    this.userDataProvider = new UserDataProvider(appComponentParam);

    this.bindPhoneModelProvider = DoubleCheck.provider(BindPhoneModel_Factory.create(userDataProvider));

    this.bindPhoneModule = InstanceFactory.create(bindPhoneModuleParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    this.commonDataProvider = new CommonDataProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // The raw Provider cast drops the model provider's generic type to fit the factory parameter.
    // DoubleCheck caches the result, so the first `inject` builds the presenter (and the model),
    // and later injects reuse it.
    this.presenterProvider = DoubleCheck.provider(BindPhonePresenterFactory.create((Provider) bindPhoneModelProvider, bindPhoneModule, errorHandlerProvider, commonDataProvider, applicationProvider));
  }

  public final BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    // Sets the presenter field through the framework's activity injector. BindedActivity and
    // CountryCodeActivity below take the same path and get the same cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final BindedActivity injectBindedActivity(BindedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final CountryCodeActivity injectCountryCodeActivity(CountryCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  @Override
  public void inject(CountryCodeActivity activity) {
    injectCountryCodeActivity(activity);
  }

  @Override
  public void inject(BindedActivity activity) {
    injectBindedActivity(activity);
  }

  /**
   * Adapts `AppComponent.application()` to a Provider. The other three nested providers do the
   * same for their own AppComponent method.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent throws NullPointerException with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CommonDataProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public CommonDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserDataProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public UserDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
