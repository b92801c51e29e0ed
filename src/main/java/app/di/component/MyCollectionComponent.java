/*
 * Builds the presenter for the collection screen and injects it into MyCollectionActivity. A
 * builder takes an AppComponent and a CollectionView, and initialize links a cached
 * MyCollectionModel over the repository manager to a cached MyCollectionPresenter. That presenter
 * also receives the view, error handler, app manager and Application, but no permissions object.
 * Shared services come fresh from the AppComponent on every request, while model and presenter
 * live as long as the component.
 */
package app.di.component;
import com.jess.arms.di.component.AppComponent;

import android.app.Application;

import app.contract.CollectionView;
import app.model.injection.MyCollectionModelFactory;
import app.presenter.injection.MyCollectionPresenterFactory;
import com.app.hongxinglin.ui.model.MyCollectionModel;
import com.app.hongxinglin.ui.presenter.MyCollectionPresenter;
import com.app.hongxinglin.ui.user.activity.MyCollectionActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionComponent implements CollectionComponent {
    /**
     * Assigned only by initialize; the presenter factory holds the references it was given, so
     * replacing a field afterwards has no effect on it.
     */
    public Provider<com.jess.arms.integration.IRepositoryManager> dataServiceProvider;
    public Provider<MyCollectionModel> myCollectionModelProvider;
    public Provider<CollectionView> myCollectionModule;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<com.jess.arms.integration.AppManager> cacheServiceProvider;
    public Provider<Application> applicationProvider;
    public Provider<MyCollectionPresenter> myCollectionPresenterProvider;

    public MyCollectionComponent(com.jess.arms.di.component.AppComponent appComponent, CollectionView myCollectionModule) {
        initialize(appComponent, myCollectionModule);
    }

    public static CollectionComponent.Builder builder() {
      return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final com.jess.arms.di.component.AppComponent appComponent, CollectionView myCollectionModule) {
        this.dataServiceProvider = new DataServiceProvider(appComponent);
        // Wrapped in DoubleCheck, the model is built on the first get() and reused after that.
        this.myCollectionModelProvider = DoubleCheck.provider(MyCollectionModelFactory.create(dataServiceProvider));
        // Every get() on this wrapper returns the same view passed to the builder.
        this.myCollectionModule = InstanceFactory.create(myCollectionModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.cacheServiceProvider = new CacheServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Unlike the main and pay graphs, this presenter takes five inputs; nothing here supplies
        // RxPermissions.
        this.myCollectionPresenterProvider = DoubleCheck.provider(MyCollectionPresenterFactory.create((Provider) myCollectionModelProvider, this.myCollectionModule, rxErrorHandlerProvider, cacheServiceProvider, applicationProvider));
    }

    @Override
    public void injectMyCollectionActivity(MyCollectionActivity mCollectionActivity) {
        injectMyCollectionActivityMembers(mCollectionActivity);
    }

    /**
     * Looking up the presenter here creates it on the first call; later calls on the same
     * component reuse it. The method then sets mPresenter through BaseActivity's members injector.
     */
    public final MyCollectionActivity injectMyCollectionActivityMembers(MyCollectionActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, myCollectionPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters must be called before build, in either order. Each build returns a new
     * component, so two builds give two independent presenters.
     */
    public static final class Builder implements CollectionComponent.Builder {
        public com.jess.arms.di.component.AppComponent appComponent;

        public CollectionView module;

        @Override
        public CollectionComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
          // Null is refused at once with a NullPointerException.
          this.appComponent = Preconditions.checkNotNull(appComponent);
          return this;
        }

        @Override
        public CollectionComponent.Builder module(CollectionView module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public CollectionComponent build() {
            // The view is checked before the AppComponent; a setter that was never called leaves
            // its field null, and build then throws IllegalStateException naming that type.
            Preconditions.checkBuilderRequirement(module, CollectionView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MyCollectionComponent(appComponent, module);
        }
    }

    /**
     * Each adapter forwards every get() to one AppComponent method without storing the result, and
     * turns a null result into a NullPointerException with the message shown.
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
