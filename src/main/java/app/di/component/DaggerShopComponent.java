/*
 * Supplies the shop home screen, the all-classes screen and the teacher screen with a single
 * TeacherPresenter built on a TeacherModel. ShopComponent.Builder receives an AppComponent and a
 * TeacherView through setAppComponent and setModule. build rejects a missing value, then
 * constructs the component, whose initialize links providers. Adapter classes pull the repository
 * manager, error handler, app manager and application out of the AppComponent; the view is held as
 * a constant; model and presenter are wrapped in DoubleCheck. All three screens injected through
 * one component therefore share one presenter and one model.
 */
package app.di.component;

import android.app.Application;

import com.app.hongxinglin.ui.curriculum.activity.ShopAllClassActivity;
import com.app.hongxinglin.ui.curriculum.activity.ShopHomeActivity;
import com.app.hongxinglin.ui.curriculum.activity.TeacherActivity;
import com.app.hongxinglin.ui.model.TeacherModel;
import com.app.hongxinglin.ui.presenter.TeacherPresenter;

import app.model.injection.TeacherModelFactory;
import app.presenter.injection.TeacherPresenterFactory;
import app.curriculum.nav.TeacherView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShopComponent implements ShopComponent {
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<TeacherModel> teacherModelProvider;
    public Provider<TeacherView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<TeacherPresenter> teacherPresenterProvider;

    /**
     * Returns a fresh builder on each call, so two callers never share half-filled state.
     */
    public static ShopComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The three interface methods each forward to a typed injector and ignore its return value.
     */
    @Override
    public void injectShopHome(ShopHomeActivity activity) {
        injectShopHomeActivity(activity);
    }

    @Override
    public void injectShopAllClass(ShopAllClassActivity activity) {
        injectShopAllClassActivity(activity);
    }

    @Override
    public void injectTeacher(TeacherActivity activity) {
        injectTeacherActivity(activity);
    }

    /**
     * Fields are filled in dependency order. The model needs the repository manager adapter, and
     * the presenter line reads the model, view, handler, manager and application providers, so it
     * must stay last.
     */
    public final void initialize(AppComponent appComponent, TeacherView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // The model comes from the repository manager provider. Wrapping it means the presenter,
        // and every screen after it, sees one TeacherModel for this component's lifetime.
        teacherModelProvider = DoubleCheck.provider(TeacherModelFactory.create(repositoryManagerProvider));
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // The unchecked raw cast hands the model provider to the factory. DoubleCheck builds the
        // presenter on the first get, and later gets return the cached object.
        teacherPresenterProvider = DoubleCheck.provider(TeacherPresenterFactory.create((Provider) teacherModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    }

    public final ShopAllClassActivity injectShopAllClassActivity(ShopAllClassActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, teacherPresenterProvider.get());
        return activity;
    }

    public final ShopHomeActivity injectShopHomeActivity(ShopHomeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, teacherPresenterProvider.get());
        return activity;
    }

    /**
     * The first screen injected triggers creation of the presenter. If TeacherActivity is injected
     * after ShopHomeActivity on the same component, both mPresenter fields point to one object.
     */
    public final TeacherActivity injectTeacherActivity(TeacherActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, teacherPresenterProvider.get());
        return activity;
    }

    public DaggerShopComponent(AppComponent appComponent, TeacherView view) {
        initialize(appComponent, view);
    }

    /**
     * Adapters like this one read the AppComponent on every get. Because they do not cache, a null
     * from the AppComponent surfaces as a NullPointerException at the moment of the call.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Unlike the address builder, this one implements setter names prefixed with set, as declared
     * by ShopComponent.Builder.
     */
    public static final class Builder implements ShopComponent.Builder {
        public TeacherView module;
        public AppComponent appComponent;

        public Builder() {}

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder setModule(TeacherView module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        @Override
        public ShopComponent build() {
            // build throws IllegalStateException naming TeacherView or AppComponent, whichever is
            // still null, checking the view first.
            Preconditions.checkBuilderRequirement(module, TeacherView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerShopComponent(appComponent, module);
        }
    }
}
