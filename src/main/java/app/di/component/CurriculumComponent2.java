/*
 * Hand-assembled dependency graph that supplies one SystemClassDetailPresenter to four course
 * screens: a fragment and three activities. A builder collects an app-wide AppComponent and a
 * CourseView, and the constructor wires every provider once in initialize. Each inject call then
 * writes the presenter into the screen's mPresenter field. Shared services such as the repository
 * manager, error handler, AppManager and Application are read from the AppComponent on demand by
 * small nested provider classes. The model, permissions and presenter are cached per component
 * instance.
 */
package app.di.component;
import com.jess.arms.di.component.AppComponent;

import android.app.Application;

import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity;
import com.app.hongxinglin.ui.curriculum.activity.ImgTxtContentActivity;
import com.app.hongxinglin.ui.curriculum.activity.SystemClassDetailActivity;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnHeaderFragment;
import com.app.hongxinglin.ui.model.SystemClassDetailModel;
import com.app.hongxinglin.ui.presenter.SystemClassDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.di.module.CourseViewPermissionsFactory;
import app.curriculum.nav.CourseView;
import app.model.injection.SystemClassDetailModelFactory;
import app.presenter.injection.SystemClassDetailPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 功能描述： 课程页面Component
 */
public final class CurriculumComponent2 implements CurriculumInjector {
    /**
     * Reads the repository manager from the AppComponent on every get; only the model factory uses
     * it.
     */
    public Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

    /**
     * Wrapped in DoubleCheck, so one model instance is created per component and then reused.
     */
    public Provider<SystemClassDetailModel> modelProvider;

    /**
     * Holds the CourseView passed to the builder; get returns that same instance.
     */
    public Provider<CourseView> serviceProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Yields the AppComponent's AppManager, which the presenter factory receives.
     */
    public Provider<com.jess.arms.integration.AppManager> fragmentComponentProvider;

    public Provider<Application> applicationProvider;

    /**
     * Cached RxPermissions built from the CourseView by CourseViewPermissionsFactory.
     */
    public Provider<RxPermissions> permissionsProvider;

    /**
     * DoubleCheck-cached, so every screen injected by this component shares a single presenter
     * instance.
     */
    public Provider<SystemClassDetailPresenter> presenterProvider;

    /**
     * Only wires providers; the model, permissions and presenter are not built until the first
     * inject call asks for the presenter.
     */
    public CurriculumComponent2(com.jess.arms.di.component.AppComponent appComponent, CourseView view) {
        initialize(appComponent, view);
    }

    public static Builder builder() {
        return new CurriculumComponentBuilder();
    }

    /**
     * The fragment goes through the BaseFragment injector, while the three activities use the
     * BaseActivity one.
     */
    @Override
    public void inject(ColumnHeaderFragment instance) {
        injectColumnHeaderFragmentMembers(instance);

    }

    @Override
    public void inject(ImgTxtContentActivity instance) {
        injectImgTxtContentActivityMembers(instance);
    }

    @Override
    public void inject(CurriculumDetailActivity instance) {
        injectCurriculumDetailActivityMembers(instance);
    }

    @Override
    public void inject(SystemClassDetailActivity instance) {
        injectSystemClassDetailActivityMembers(instance);
    }

    /**
     * Order matters: each factory captures the provider references it is given when it is created.
     * Each provider must therefore be assigned before any provider built from it, or a later one
     * would be handed null.
     */
    public final void initialize(com.jess.arms.di.component.AppComponent appComponent, CourseView view) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.modelProvider = DoubleCheck.provider(SystemClassDetailModelFactory.create(repositoryProvider));
        this.serviceProvider = InstanceFactory.create(view);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.fragmentComponentProvider = new FragmentComponentProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.permissionsProvider = DoubleCheck.provider(CourseViewPermissionsFactory.create(serviceProvider));
        // The presenter's six dependencies are passed in the factory's order: model, view, error
        // handler, AppManager, Application, permissions.
        this.presenterProvider = DoubleCheck.provider(SystemClassDetailPresenterFactory.create((Provider) modelProvider,serviceProvider,errorHandlerProvider,fragmentComponentProvider,applicationProvider,permissionsProvider));
    }

    public final ColumnHeaderFragment injectColumnHeaderFragmentMembers(
            ColumnHeaderFragment instance) {
        // The first get builds the presenter, and through it the model and permissions; later
        // calls return the cached one.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public final CurriculumDetailActivity injectCurriculumDetailActivityMembers(
            CurriculumDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public final ImgTxtContentActivity injectImgTxtContentActivityMembers(
            ImgTxtContentActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public final SystemClassDetailActivity injectSystemClassDetailActivityMembers(
            SystemClassDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * build rejects a missing view or AppComponent, and the setters reject null right away.
     */
    public static final class CurriculumComponentBuilder implements Builder {
        public CourseView view;

        public com.jess.arms.di.component.AppComponent appComponent;

        public CurriculumComponentBuilder() {
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public Builder view(CourseView view) {
            this.setView(view);
            return this;
        }

        @Override
        public CurriculumInjector build() {
            // Throws IllegalStateException naming the missing type if either input was never set.
            Preconditions.checkBuilderRequirement(view, CourseView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new CurriculumComponent2(appComponent, view);
        }

        public CurriculumComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Null is rejected with a NullPointerException at set time, before build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CurriculumComponentBuilder setView(CourseView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    public static class FragmentComponentProvider implements Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public FragmentComponentProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Fails fast with a NullPointerException if the AppComponent returns null, instead of
            // passing null into the presenter.
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Looked up on each get and not cached, so the AppComponent decides the handler's
            // lifetime.
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public RepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The same null check applies: the Application must be non-null whenever the presenter
            // that depends on it is created.
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
