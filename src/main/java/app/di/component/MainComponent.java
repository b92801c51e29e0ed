/*
 * Wires the main screen's presenter graph. The builder collects an AppComponent and a StatusView,
 * the constructor runs initialize, and initialize chains providers: the repository manager feeds a
 * cached MainModel, the view feeds a cached RxPermissions, and these plus the error handler, app
 * manager and Application feed a cached MainPresenter. The two inject methods hand that presenter
 * to MainActivity or MainFragment. App-level services are asked of the AppComponent on every
 * request, while model, permissions and presenter are made once per component instance.
 */
package app.di.component;
import com.jess.arms.di.component.AppComponent;

import android.app.Application;

import app.di.module.MainPermissionsFactory;
import app.contract.StatusView;
import app.model.injection.MainModelFactory;
import app.presenter.injection.MainPresenterFactory;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.main.home.MainFragment;
import com.app.hongxinglin.ui.model.MainModel;
import com.app.hongxinglin.ui.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainComponent implements MainInjector{
    /**
     * All of these are null until initialize assigns them. The presenter's factory keeps its own
     * references, so reassigning one of these fields later does not change what the presenter
     * receives.
     */
    public Provider<com.jess.arms.integration.IRepositoryManager> dataServiceProvider;
    public Provider<MainModel> mainModelProvider;
    public Provider<StatusView> mainModule;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<com.jess.arms.integration.AppManager> cacheServiceProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    public Provider<MainPresenter> mainPresenterProvider;

    public MainComponent(com.jess.arms.di.component.AppComponent appComponent, StatusView mainModule) {
        initialize(appComponent, mainModule);
    }

    public static MainInjector.Builder builder() {
      return new Builder();
    }

    /**
     * Order matters because each factory captures the field values at the moment it is created.
     * dataServiceProvider must exist before the model, and every other provider before the
     * presenter; moving the presenter line up would hand it nulls. The raw Factory and Provider
     * casts are what the unchecked suppression covers.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final com.jess.arms.di.component.AppComponent appComponent, StatusView mainModule) {
        this.dataServiceProvider = new DataServiceProvider(appComponent);
        // DoubleCheck turns the model into a per-component singleton: the first get() builds it
        // and later calls return that same object.
        this.mainModelProvider = DoubleCheck.provider(MainModelFactory.create(dataServiceProvider));
        this.mainModule = InstanceFactory.create(mainModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.cacheServiceProvider = new CacheServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The permissions object is derived from the wrapped view and cached, so every injection
        // from this component shares it.
        this.rxPermissionsProvider = DoubleCheck.provider(MainPermissionsFactory.create((Factory) this.mainModule));
        // Because the presenter is cached, injecting MainActivity and then MainFragment through
        // one component gives both the same MainPresenter.
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModelProvider, this.mainModule, rxErrorHandlerProvider, cacheServiceProvider, applicationProvider, rxPermissionsProvider));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivityMembers(mainActivity);
    }

    @Override
    public void injectMainFragment(MainFragment fragment) {
        injectMainFragmentMembers(fragment);
    }

    /**
     * Only mPresenter is set, through BaseActivity's members injector; the first call on this
     * component creates the presenter.
     */
    public final MainActivity injectMainActivityMembers(MainActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    /**
     * Same path through BaseFragment's injector; if the activity was injected first, this reuses
     * its presenter.
     */
    public final MainFragment injectMainFragmentMembers(MainFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    /**
     * Setters can be called in any order and a later call overwrites an earlier one. build must
     * come last, and each build makes a new component and therefore a separate presenter.
     */
    public static final class Builder implements MainInjector.Builder {
        public com.jess.arms.di.component.AppComponent appComponent;

        public StatusView module;

        @Override
        public MainInjector.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
          // A null argument fails here with a NullPointerException instead of surfacing later in
          // build.
          this.appComponent = Preconditions.checkNotNull(appComponent);
          return this;
        }

        @Override
        public MainInjector.Builder module(StatusView module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public MainInjector build() {
            // An unset field makes build throw IllegalStateException naming the missing type. The
            // view is checked first, so if both are missing the error names StatusView.
            Preconditions.checkBuilderRequirement(module, StatusView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MainComponent(appComponent, module);
        }
    }

    /**
     * These adapters cache nothing: each get() asks the AppComponent again, and a null answer
     * becomes a NullPointerException carrying the message below.
     */
    public static class DataServiceProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public DataServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
          return Preconditions.checkNotNull(
                  appComponent.repositoryManager(),
                  "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
          return Preconditions.checkNotNull(
                  appComponent.rxErrorHandler(),
                  "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CacheServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public CacheServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
          return Preconditions.checkNotNull(
                  appComponent.appManager(),
                  "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
          return Preconditions.checkNotNull(
                  appComponent.application(),
                  "Cannot return null from a non-@Nullable component method");
        }
    }
}
