/*
 * Implements CurriculumComponent for the course, column and discussion screens. Its builder needs
 * a PlayerView and an AppComponent. `initialize` reads four providers from the AppComponent:
 * repository manager, error handler, app manager and Application. It builds a cached
 * ColumnSuggestModel over the repository manager and a cached RxPermissions from the view
 * provider. It then combines the model, view, the three app-level providers and RxPermissions into
 * one cached ColumnSuggestPresenter. The nine interface methods forward to helpers that set this
 * presenter on five activity types or three fragment types. Every screen injected through one
 * instance shares the same presenter.
 */
package app.di.component;

import android.app.Application;

import app.contract.PlayerView;
import app.di.module.ColumnSuggestRxPermissionsFactory;
import app.model.injection.ColumnSuggestModel_Factory;
import app.presenter.injection.ColumnSuggestPresenterFactory;
import com.app.hongxinglin.ui.curriculum.activity.AllDiscussActivity;
import com.app.hongxinglin.ui.curriculum.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumIntroduceActivity;
import com.app.hongxinglin.ui.curriculum.activity.DiscussActivity;
import com.app.hongxinglin.ui.curriculum.activity.UserFeedbackActivity;
import com.app.hongxinglin.ui.curriculum.activity.VideoContentActivity;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnListFragment;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.ui.curriculum.fragment.DiscussListFragment;
import com.app.hongxinglin.ui.model.ColumnSuggestModel;
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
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

public final class ColumnSuggestComponentImpl implements CurriculumComponent {
  /**
   * Provider over the builder's PlayerView, returning that same object on each `get`.
   */
  public Provider<PlayerView> columnSuggestModule;

  public Provider<Application> applicationProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<AppManager> commonDataProvider;

  /**
   * Not cached: each `get` asks the AppComponent again. Caching happens only in the model,
   * RxPermissions and presenter providers.
   */
  public Provider<IRepositoryManager> userDataProvider;

  public Provider<ColumnSuggestModel> columnSuggestModelProvider;

  /**
   * Cached, so one RxPermissions object is built per component and passed to the presenter.
   */
  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<ColumnSuggestPresenter> presenterProvider;

  /**
   * Calls `initialize` immediately, so all providers are ready as soon as `build` returns.
   */
  public ColumnSuggestComponentImpl(AppComponent appComponentParam,
      PlayerView columnSuggestModuleParam) {

    initialize(appComponentParam, columnSuggestModuleParam);
  }

  /**
   * Returns a fresh builder. Builders share no state, and each `build` makes a separate component
   * with its own cached presenter.
   */
  public static CurriculumComponent.CurriculumComponentBuilder builder() {
    return new ColumnSuggestComponentBuilder();
  }

  public static final class ColumnSuggestComponentBuilder implements CurriculumComponent.CurriculumComponentBuilder {
    public PlayerView columnSuggestModule;

    public AppComponent appComponent;

    @Override
    public ColumnSuggestComponentBuilder module(PlayerView moduleParam) {
      // The interface names this setter `module`. A null argument throws NullPointerException at
      // once.
      this.columnSuggestModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public ColumnSuggestComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public CurriculumComponent build() {
      // `build` throws IllegalStateException naming whichever required value was never set.
      // Setters may be called in any order.
      Preconditions.checkBuilderRequirement(columnSuggestModule, PlayerView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ColumnSuggestComponentImpl(appComponent, columnSuggestModule);
    }
  }

  public final void initialize(final AppComponent appComponentParam,
      final PlayerView columnSuggestModuleParam) {

    // Created before the model factory, which receives this provider object.
    this.userDataProvider = new UserDataProvider(appComponentParam);

    this.columnSuggestModelProvider = DoubleCheck.provider(ColumnSuggestModel_Factory.create(userDataProvider));

    // Must be assigned before the two factory calls below, which receive this field's current
    // value and would otherwise get null.
    this.columnSuggestModule = InstanceFactory.create(columnSuggestModuleParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    this.commonDataProvider = new CommonDataProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Needs `columnSuggestModule` already set. It must run before the presenter factory, which
    // takes this provider.
    this.rxPermissionsProvider = DoubleCheck.provider(ColumnSuggestRxPermissionsFactory.create(columnSuggestModule));

    // The raw cast fits the model provider to the factory. DoubleCheck builds the presenter on the
    // first `get`, together with the model and RxPermissions, then reuses it.
    this.presenterProvider = DoubleCheck.provider(ColumnSuggestPresenterFactory.create((Provider) columnSuggestModelProvider, columnSuggestModule, errorHandlerProvider, commonDataProvider, applicationProvider, rxPermissionsProvider));
  }

  public final DiscussActivity injectDiscussActivity(DiscussActivity instance) {
    // Activities go through the activity injector's `injectMPresenter`. All five activity helpers
    // pass the same cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final DiscussListFragment injectDiscussListFragment(DiscussListFragment instance) {
    // Fragments use the fragment injector instead, but receive the same presenter object as the
    // activities.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final VideoContentActivity injectVideoContentActivity(VideoContentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ColumnMyEvaluateActivity injectColumnMyEvaluateActivity(
      ColumnMyEvaluateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ColumnListFragment injectColumnListFragment(ColumnListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final AllDiscussActivity injectAllDiscussActivity(AllDiscussActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ColumnSuggestFragment injectColumnSuggestFragment(ColumnSuggestFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final UserFeedbackActivity injectUserFeedbackActivity(UserFeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final CurriculumIntroduceActivity injectCurriculumIntroduceActivity(
      CurriculumIntroduceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The interface uses a separate name per screen rather than overloads. Each method only forwards
   * to the matching helper above.
   */
  @Override
  public void injectColumnList(ColumnListFragment fragment) {
    injectColumnListFragment(fragment);
  }

  @Override
  public void injectDiscuss(DiscussActivity activity) {
    injectDiscussActivity(activity);
  }

  @Override
  public void injectCurriculumIntroduce(CurriculumIntroduceActivity activity) {
    injectCurriculumIntroduceActivity(activity);
  }

  @Override
  public void injectAllDiscuss(AllDiscussActivity activity) {
    injectAllDiscussActivity(activity);
  }

  @Override
  public void injectColumnSuggest(ColumnSuggestFragment fragment) {
    injectColumnSuggestFragment(fragment);
  }

  @Override
  public void injectVideoContent(VideoContentActivity activity) {
    injectVideoContentActivity(activity);
  }

  @Override
  public void injectColumnMyEvaluate(ColumnMyEvaluateActivity activity) {
    injectColumnMyEvaluateActivity(activity);
  }

  @Override
  public void injectUserFeedback(UserFeedbackActivity activity) {
    injectUserFeedbackActivity(activity);
  }

  @Override
  public void injectDiscussList(DiscussListFragment fragment) {
    injectDiscussListFragment(fragment);
  }

  /**
   * Adapts `AppComponent.application()` to a Provider with no caching. The other three nested
   * providers adapt their own AppComponent methods the same way.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null return throws NullPointerException with this message instead of reaching the
      // presenter.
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
