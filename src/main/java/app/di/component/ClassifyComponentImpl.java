/*
 * Wires the object graph for the classification and shop screens. The builder needs a ClassifyView
 * and an AppComponent. From them, `initialize` makes uncached providers for the repository
 * manager, error handler, app manager and Application. It also makes a cached ClassifyModel over
 * the repository manager, and a cached ClassifyPresenter built from the model, the view and those
 * three providers. Each `inject` call sets that presenter on one of two activity types or three
 * fragment types, so all screens injected through one instance share a single presenter and model.
 */
package app.di.component;

import android.app.Application;

import app.contract.ClassifyView;
import app.model.injection.ClassifyModel_Factory;
import app.presenter.injection.ClassifyPresenterFactory;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyActivity;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyClassFragment;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyFragment;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyListActivity;
import com.app.hongxinglin.ui.curriculum.fragment.ShopFragment;
import com.app.hongxinglin.ui.model.ClassifyModel;
import com.app.hongxinglin.ui.presenter.ClassifyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyComponentImpl implements ClassifyComponent {
  /**
   * Holds the builder's view as a provider that returns the same object on every `get`.
   */
  public Provider<ClassifyView> classifyModule;

  public Provider<Application> applicationProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<AppManager> commonDataProvider;

  /**
   * Each `get` calls `appComponent.repositoryManager()` again. Only the model provider built on
   * top of it caches.
   */
  public Provider<IRepositoryManager> userDataProvider;

  /**
   * Built once per component, during the first presenter creation, and reused afterwards.
   */
  public Provider<ClassifyModel> classifyModelProvider;

  public Provider<ClassifyPresenter> presenterProvider;

  /**
   * Runs `initialize` immediately, so every provider exists before any `inject` call.
   */
  public ClassifyComponentImpl(AppComponent appComponentParam,
      ClassifyView classifyModuleParam) {

    initialize(appComponentParam, classifyModuleParam);
  }

  public static ClassifyComponent.ClassifyComponentBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements ClassifyComponent.ClassifyComponentBuilder {
    public ClassifyView classifyModule;

    public AppComponent appComponent;

    @Override
    public Builder classifyModule(ClassifyView moduleParam) {
      // A null view throws NullPointerException at once, instead of failing later when the
      // presenter is built.
      this.classifyModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public ClassifyComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped. Setter
      // order does not matter.
      Preconditions.checkBuilderRequirement(classifyModule, ClassifyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClassifyComponentImpl(appComponent, classifyModule);
    }
  }

  public final void initialize(final AppComponent appComponentParam,
      final ClassifyView classifyModuleParam) {

    // Must come before the model factory call, which receives this provider object.
    this.userDataProvider = new UserDataProvider(appComponentParam);

    this.classifyModelProvider = DoubleCheck.provider(ClassifyModel_Factory.create(userDataProvider));

    // Assigned before the presenter factory call below, which receives this field's current value.
    // Moving it after that call would pass null.
    this.classifyModule = InstanceFactory.create(classifyModuleParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    this.commonDataProvider = new CommonDataProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // The raw cast fits the model provider to the factory parameter. DoubleCheck keeps the first
    // presenter, so later injections on this component reuse it.
    this.presenterProvider = DoubleCheck.provider(ClassifyPresenterFactory.create((Provider) classifyModelProvider, classifyModule, errorHandlerProvider, commonDataProvider, applicationProvider));
  }

  public final ClassifyListActivity injectClassifyListActivity(ClassifyListActivity instance) {
    // Both activity types go through the activity injector's `injectMPresenter` with the cached
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ClassifyActivity injectClassifyActivity(ClassifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ClassifyClassFragment injectClassifyClassFragment(ClassifyClassFragment instance) {
    // Fragments use the fragment injector rather than the activity one, but receive the same
    // cached presenter as the activities above.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ClassifyFragment injectClassifyFragment(ClassifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ShopFragment injectShopFragment(ShopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each public overload forwards to its helper. The argument's static type selects which
   * overload, and therefore which injector, runs.
   */
  @Override
  public void inject(ClassifyListActivity activity) {
    injectClassifyListActivity(activity);
  }

  @Override
  public void inject(ClassifyActivity activity) {
    injectClassifyActivity(activity);
  }

  @Override
  public void inject(ClassifyClassFragment fragment) {
    injectClassifyClassFragment(fragment);
  }

  @Override
  public void inject(ClassifyFragment fragment) {
    injectClassifyFragment(fragment);
  }

  @Override
  public void inject(ShopFragment fragment) {
    injectShopFragment(fragment);
  }

  /**
   * Adapts `AppComponent.application()` to a Provider. The next three nested providers adapt their
   * own AppComponent methods the same way, without caching.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application throws NullPointerException with this message.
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
