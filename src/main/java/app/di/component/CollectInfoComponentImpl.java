/*
 * Wires the object graph for the collect-info activity. The builder needs a CollectionView2 and an
 * AppComponent. `initialize` creates uncached providers for the repository manager, error handler,
 * app manager and Application, which all read from that AppComponent. It also creates three cached
 * providers: a model over the repository manager, an RxPermissions built from the view provider,
 * and a CollectInfoPresenter that takes the model, view, the three app-level providers and
 * RxPermissions. `inject` sets that presenter on a CollectInfoActivity.
 */
package app.di.component;

import android.app.Application;

import app.contract.CollectionView2;
import app.di.module.CollectInfoRxPermissionsFactory;
import app.model.injection.CollectInfoModel_Factory;
import app.presenter.injection.CollectInfoPresenterFactory;
import com.app.hongxinglin.ui.curriculum.activity.CollectInfoActivity;
import com.app.hongxinglin.ui.model.CollectInfoModel;
import com.app.hongxinglin.ui.presenter.CollectInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectInfoComponentImpl implements CollectInfoComponent {
  public Provider<CollectionView2> collectInfoModule;

  public Provider<Application> applicationProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<AppManager> commonDataProvider;

  public Provider<IRepositoryManager> userDataProvider;

  public Provider<CollectInfoModel> collectInfoModelProvider;

  /**
   * Cached, so one RxPermissions object serves this whole component.
   */
  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<CollectInfoPresenter> presenterProvider;

  public CollectInfoComponentImpl(AppComponent appComponentParam,
      CollectionView2 collectInfoModuleParam) {

    initialize(appComponentParam, collectInfoModuleParam);
  }

  public static CollectInfoComponent.CollectInfoComponentBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements CollectInfoComponent.CollectInfoComponentBuilder {
    public CollectionView2 collectInfoModule;

    public AppComponent appComponent;

    @Override
    public Builder collectInfoModule(CollectionView2 moduleParam) {
      // Null is rejected with NullPointerException right here.
      this.collectInfoModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public CollectInfoComponent build() {
      // A skipped setter makes `build` throw IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(collectInfoModule, CollectionView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CollectInfoComponentImpl(appComponent, collectInfoModule);
    }
  }

  public final void initialize(final AppComponent appComponentParam,
      final CollectionView2 collectInfoModuleParam) {

    // Created before the model factory, which receives this provider object.
    this.userDataProvider = new UserDataProvider(appComponentParam);

    this.collectInfoModelProvider = DoubleCheck.provider(CollectInfoModel_Factory.create(userDataProvider));

    // Set before the next two factory calls that take it. Both receive the field's current value
    // and would get null if this line came later.
    this.collectInfoModule = InstanceFactory.create(collectInfoModuleParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    this.commonDataProvider = new CommonDataProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Built from the view provider and cached. The presenter factory below needs it, so this line
    // must precede that call.
    this.rxPermissionsProvider = DoubleCheck.provider(CollectInfoRxPermissionsFactory.create(collectInfoModule));

    // The raw cast fits the model provider to the factory. The first `get` builds the model, the
    // RxPermissions and the presenter, and later calls reuse all three.
    this.presenterProvider = DoubleCheck.provider(CollectInfoPresenterFactory.create((Provider) collectInfoModelProvider, collectInfoModule, errorHandlerProvider, commonDataProvider, applicationProvider, rxPermissionsProvider));
  }

  public final CollectInfoActivity injectCollectInfoActivity(CollectInfoActivity instance) {
    // Sets the activity's presenter field with the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CollectInfoActivity activity) {
    injectCollectInfoActivity(activity);
  }

  /**
   * Adapts `AppComponent.application()` to a Provider and asks again on every `get`. The other
   * nested providers follow the same pattern.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null return throws NullPointerException with this message.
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
