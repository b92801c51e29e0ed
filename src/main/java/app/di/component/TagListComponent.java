/*
 * Hand-assembled dependency graph that gives TagListActivity and LiveListActivity one shared
 * TagListPresenter. A builder takes the AppComponent and a TagListDataSource, and the constructor
 * wires all providers through initialize. Each inject call sets the activity's mPresenter from the
 * cached presenter provider. The repository manager, error handler, AppManager and Application are
 * fetched from the AppComponent on demand by nested provider classes. The model and presenter are
 * built once per component instance.
 */
package app.di.component;
import com.jess.arms.di.component.AppComponent;

import android.app.Application;

import com.app.hongxinglin.ui.curriculum.activity.LiveListActivity;
import com.app.hongxinglin.ui.curriculum.activity.TagListActivity;
import com.app.hongxinglin.ui.model.TagListModel;
import com.app.hongxinglin.ui.presenter.TagListPresenter;

import app.curriculum.nav.TagListDataSource;
import app.model.injection.TagListModelFactory;
import app.presenter.injection.TagListPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TagListComponent implements TagListInjector {
    /**
     * Reads the repository manager from the AppComponent on each get; only the model factory uses
     * it.
     */
    public Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

    /**
     * DoubleCheck-wrapped, so the model is created on first use and then reused.
     */
    public Provider<TagListModel> modelProvider;

    /**
     * Holds the data source given to the builder; every get returns that object.
     */
    public Provider<TagListDataSource> serviceProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    public Provider<com.jess.arms.integration.AppManager> fragmentComponentProvider;

    public Provider<Application> applicationProvider;

    /**
     * Cached per component, so both injected activities receive the same presenter instance.
     */
    public Provider<TagListPresenter> presenterProvider;

    /**
     * Nothing is instantiated here beyond provider objects; the model and presenter are built on
     * the first inject.
     */
    public TagListComponent(com.jess.arms.di.component.AppComponent appComponent, TagListDataSource dataSource) {
        initialize(appComponent, dataSource);
    }

    public static Builder builder() {
        return new TagListComponentBuilder();
    }

    @Override
    public void inject(TagListActivity tagListActivity) {
        injectTagListActivityMembers(tagListActivity);
    }

    @Override
    public void inject(LiveListActivity liveListActivity) {
        injectLiveListActivityMembers(liveListActivity);
    }

    /**
     * Providers are assigned in dependency order because each factory captures the provider
     * references it is given; the presenter line must stay last.
     */
    public final void initialize(com.jess.arms.di.component.AppComponent appComponent, TagListDataSource dataSource) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.modelProvider = DoubleCheck.provider(TagListModelFactory.create(repositoryProvider));
        this.serviceProvider = InstanceFactory.create(dataSource);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.fragmentComponentProvider = new FragmentComponentProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Unlike the course component, no permissions provider is passed. The presenter takes five
        // dependencies in the factory's order: model, data source, error handler, AppManager,
        // Application.
        this.presenterProvider =
                DoubleCheck.provider(
                        TagListPresenterFactory.create(
                                (Provider) modelProvider,
                                serviceProvider,
                                errorHandlerProvider,
                                fragmentComponentProvider,
                                applicationProvider));
    }

    public final LiveListActivity injectLiveListActivityMembers(LiveListActivity instance) {
        // The first of these calls builds the presenter and model; the other activity then gets
        // the cached presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public final TagListActivity injectTagListActivityMembers(TagListActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; the setters reject null immediately, and build rejects any
     * input that was never set.
     */
    public static final class TagListComponentBuilder implements Builder {
        public TagListDataSource dataSource;

        public com.jess.arms.di.component.AppComponent appComponent;

        public TagListComponentBuilder() {
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public Builder dataSource(TagListDataSource tagListDataSource) {
            this.setDataSource(tagListDataSource);
            return this;
        }

        @Override
        public TagListInjector build() {
            // Throws IllegalStateException if dataSource or appComponent was not supplied.
            Preconditions.checkBuilderRequirement(dataSource, TagListDataSource.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new TagListComponent(appComponent, dataSource);
        }

        public TagListComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public TagListComponentBuilder setDataSource(TagListDataSource dataSource) {
            this.dataSource = Preconditions.checkNotNull(dataSource);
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
            // A null from the AppComponent becomes a NullPointerException here rather than a null
            // dependency in the presenter.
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
            // Resolved on each get without caching, so the AppComponent decides the handler's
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
            // Same null guard for the repository manager, which is requested when the model is
            // first built.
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
            // The Application is looked up when the presenter is created, not when this provider
            // is made.
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
