/*
 * Supplies one PersonPresenter per component instance to the account, order, logistics, notice and
 * after-sale screens passed to inject. The builder takes an AppComponent and a ShopView, rejects
 * null at set time, and verifies at build() that both were given. The constructor then creates
 * providers in dependency order: adapters that query AppComponent on every request, and cached
 * providers for the model, RxPermissions and presenter. Each of the eighteen inject overloads
 * forwards to a helper that stores that shared presenter in the activity or fragment base class.
 */
package app.di.component;

import android.app.Application;

import app.contract.ShopView;
import app.di.module.UserModuleRxPermissionsFactory;
import app.model.injection.PersonModelFactory;
import app.presenter.injection.PersonPresenterFactory;
import com.app.hongxinglin.ui.model.PersonModel;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.activity.AccountCloseActivity;
import com.app.hongxinglin.ui.user.activity.AccountSafeActivity;
import com.app.hongxinglin.ui.user.activity.AddPatientActivity;
import com.app.hongxinglin.ui.user.activity.AfterSaleActivity;
import com.app.hongxinglin.ui.user.activity.AfterSaleDetailActivity;
import com.app.hongxinglin.ui.user.activity.FeedbackDetailActivity;
import com.app.hongxinglin.ui.user.activity.IssueActivity;
import com.app.hongxinglin.ui.user.activity.LogisticFindActivity;
import com.app.hongxinglin.ui.user.activity.LogisticFindedActivity;
import com.app.hongxinglin.ui.user.activity.LogisticsActivity;
import com.app.hongxinglin.ui.user.activity.MyCertificateActivity;
import com.app.hongxinglin.ui.user.activity.NoticeListActivity;
import com.app.hongxinglin.ui.user.activity.NoticeSettingActivity;
import com.app.hongxinglin.ui.user.activity.OrderDetailActivity;
import com.app.hongxinglin.ui.user.activity.SettingActivity;
import com.app.hongxinglin.ui.user.activity.ShopIntoActivity;
import com.app.hongxinglin.ui.user.fragment.OrderFragment;
import com.app.hongxinglin.ui.user.fragment.PersonFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserComponent implements UserComponent {
  public Provider<IRepositoryManager> repositoryProvider;
  /**
   * Cached model provider: repeated get() calls on one component return the same PersonModel.
   */
  public Provider<PersonModel> personModelProvider;
  /**
   * Wraps the ShopView from the builder. It feeds both the RxPermissions factory and the presenter
   * factory, so it is assigned before both.
   */
  public Provider<ShopView> module;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<AppManager> commonServiceProvider;
  public Provider<Application> applicationProvider;
  /**
   * Cached and built from the view provider, so there is one RxPermissions object per component.
   */
  public Provider<RxPermissions> rxPermissionsProvider;
  /**
   * The first get() creates the presenter from six providers. Every later get() returns that
   * object, so all sixteen activities and two fragments injected here share it.
   */
  public Provider<PersonPresenter> personPresenterProvider;

  /**
   * When reached through the builder, both arguments have already passed null checks.
   * InstanceFactory.create in initialize rejects a null view even on a direct call.
   */
  public DaggerUserComponent(AppComponent appComponent, ShopView shopViewParam) {
    initialize(appComponent, shopViewParam);
  }

  /**
   * A new builder each time; both appComponent and view must be set before build().
   */
  public static UserComponent.Builder builder() {
    return new UserComponentBuilder();
  }

  /**
   * The assignment order follows dependencies. The repository comes before the model, the view
   * before RxPermissions, and the presenter last, because each factory keeps the provider objects
   * it is given and a field still null at that moment would be passed on as null.
   */
  public final void initialize(final AppComponent appComponent, final ShopView shopViewParam) {
    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.personModelProvider = DoubleCheck.provider(PersonModelFactory.create(repositoryProvider));
    this.module = InstanceFactory.create(shopViewParam);
    // The error handler, app manager and application adapters are not cached, so each request goes
    // back to AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.rxPermissionsProvider = DoubleCheck.provider(UserModuleRxPermissionsFactory.create(module));
    // The presenter factory receives providers, not values, so nothing is fetched from
    // AppComponent until the presenter is first requested.
    this.personPresenterProvider = DoubleCheck.provider(PersonPresenterFactory.create((Provider) personModelProvider, module, rxErrorHandlerProvider, commonServiceProvider, applicationProvider, rxPermissionsProvider));
  }

  /**
   * Every overload here is a one-line delegation. Adding a screen means adding both an overload
   * and a helper that calls the matching base-class injector.
   */
  @Override
  public void inject(NoticeSettingActivity activity) {
    injectNoticeSettingActivity(activity);
  }

  @Override
  public void inject(LogisticFindedActivity activity) {
    injectLogisticFindedActivity(activity);
  }

  @Override
  public void inject(AfterSaleActivity activity) {
    injectAfterSaleActivity(activity);
  }

  @Override
  public void inject(AccountSafeActivity activity) {
    injectAccountSafeActivity(activity);
  }

  @Override
  public void inject(FeedbackDetailActivity activity) {
    injectFeedbackDetailActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(ShopIntoActivity activity) {
    injectShopIntoActivity(activity);
  }

  @Override
  public void inject(MyCertificateActivity activity) {
    injectMyCertificateActivity(activity);
  }

  @Override
  public void inject(AfterSaleDetailActivity activity) {
    injectAfterSaleDetailActivity(activity);
  }

  @Override
  public void inject(AccountCloseActivity activity) {
    injectAccountCloseActivity(activity);
  }

  @Override
  public void inject(AddPatientActivity activity) {
    injectAddPatientActivity(activity);
  }

  @Override
  public void inject(IssueActivity activity) {
    injectIssueActivity(activity);
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  @Override
  public void inject(LogisticFindActivity activity) {
    injectLogisticFindActivity(activity);
  }

  @Override
  public void inject(PersonFragment fragment) {
    injectPersonFragment(fragment);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(NoticeListActivity activity) {
    injectNoticeListActivity(activity);
  }

  @Override
  public void inject(LogisticsActivity activity) {
    injectLogisticsActivity(activity);
  }

  public final AccountCloseActivity injectAccountCloseActivity(AccountCloseActivity instance) {
    // The first injection on a component triggers creation of the presenter, and later ones reuse
    // it. For example, injecting AccountCloseActivity and then SettingActivity through the same
    // component gives both the same PersonPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    // The returned instance is unused by the inject overloads.
    return instance;
  }

  public final AccountSafeActivity injectAccountSafeActivity(AccountSafeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final AddPatientActivity injectAddPatientActivity(AddPatientActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final AfterSaleActivity injectAfterSaleActivity(AfterSaleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final AfterSaleDetailActivity injectAfterSaleDetailActivity(AfterSaleDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final FeedbackDetailActivity injectFeedbackDetailActivity(FeedbackDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final IssueActivity injectIssueActivity(IssueActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final LogisticFindActivity injectLogisticFindActivity(LogisticFindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final LogisticFindedActivity injectLogisticFindedActivity(LogisticFindedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final LogisticsActivity injectLogisticsActivity(LogisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final MyCertificateActivity injectMyCertificateActivity(MyCertificateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final NoticeSettingActivity injectNoticeSettingActivity(NoticeSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final OrderFragment injectOrderFragment(OrderFragment instance) {
    // Fragments use BaseFragment's injector, while activities use BaseActivity's; both receive the
    // same cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final PersonFragment injectPersonFragment(PersonFragment instance) {
    // Injecting PersonFragment alongside OrderFragment from one component gives both fragments one
    // shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  public final ShopIntoActivity injectShopIntoActivity(ShopIntoActivity instance) {
    // This helper follows the same pattern as the other activity helpers and holds no state of its
    // own.
    BaseActivity_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    return instance;
  }

  /**
   * The builder's fields are public and can be set in either order. Calling build() repeatedly
   * creates independent components, each with its own presenter and model.
   */
  public static final class UserComponentBuilder implements UserComponent.Builder {
    public AppComponent appComponent;

    public ShopView shopView;

    public UserComponentBuilder() {
    }

    @Override
    public UserComponent.Builder appComponent(AppComponent appComponent) {
      // Routes through the setter so a null AppComponent fails immediately.
      setApplicationComponent(appComponent);
      return this;
    }

    @Override
    public UserComponent.Builder view(ShopView shopView) {
      setModule(shopView);
      return this;
    }

    @Override
    public UserComponent build() {
      // The view is checked first, so with nothing set the IllegalStateException names ShopView.
      // Since the setters already refuse null, these checks only detect a setter that was never
      // called.
      Preconditions.checkBuilderRequirement(shopView, ShopView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(appComponent, shopView);
    }

    public UserComponentBuilder setApplicationComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserComponentBuilder setModule(ShopView shopView) {
      // Throws NullPointerException immediately on null, keeping a bad view out of the builder.
      this.shopView = Preconditions.checkNotNull(shopView);
      return this;
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() to a Provider without caching, so each get() asks
   * AppComponent again.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent turns into a NullPointerException with this message instead of
      // reaching the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Each get() returns whatever appManager() gives at that moment, and a null result throws.
   */
  public static class CommonServiceProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public CommonServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the Application. The presenter factory holds this provider and calls it only
   * when the presenter is first created.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
