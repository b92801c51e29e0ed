/*
 * Prepares the presenter for the activity that dispatches incoming URIs. Alongside the model,
 * error handler, app manager and application, the presenter receives an RxPermissions object that
 * is derived from the supplied MessageView. The Builder checks for an AppComponent and a view.
 * initialize then links providers: AppComponent adapters, a constant view provider, and
 * DoubleCheck-wrapped model, permissions and presenter. All of them are created lazily when the
 * activity is injected and then cached for this component.
 */
package app.di.component;

import android.app.Application;

import com.app.hongxinglin.ui.model.UriDispatchModel;
import com.app.hongxinglin.ui.presenter.UriDispatchPresenter;
import com.app.hongxinglin.ui.webview.UriDispatchActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.di.module.UriDispatchRxPermissionsFactory;
import app.contract.MessageView;
import app.model.injection.UriDispatchModelFactory;
import app.presenter.injection.UriDispatchPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUriDispatchComponent implements UriDispatchComponent {
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<UriDispatchModel> uriDispatchModelProvider;
    public Provider<MessageView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    public Provider<UriDispatchPresenter> uriDispatchPresenterProvider;

    /**
     * Callers need setAppComponent and setModule before build. Skipping either makes build throw
     * IllegalStateException.
     */
    public static UriDispatchComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void injectUriDispatch(UriDispatchActivity activity) {
        injectUriDispatchActivity(activity);
    }

    /**
     * Fields are assigned so that each provider exists before any later line passes it along.
     */
    public final void initialize(AppComponent appComponent, MessageView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        uriDispatchModelProvider = DoubleCheck.provider(UriDispatchModelFactory.create(repositoryManagerProvider));
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // RxPermissions is built from the view provider, so this line has to come after
        // viewProvider is assigned. Wrapping it in DoubleCheck gives the presenter a single
        // permissions object per component.
        rxPermissionsProvider = DoubleCheck.provider(UriDispatchRxPermissionsFactory.create(viewProvider));
        // This comes after the permissions provider because it is the sixth argument. The raw cast
        // passes the model provider without a generic type check.
        uriDispatchPresenterProvider = DoubleCheck.provider(UriDispatchPresenterFactory.create((Provider) uriDispatchModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, rxPermissionsProvider));
    }

    public final UriDispatchActivity injectUriDispatchActivity(UriDispatchActivity activity) {
        // Calling get here builds the model, the RxPermissions and then the presenter the first
        // time, and stores the presenter in the activity's mPresenter field. A second injection on
        // the same component reuses all three.
        BaseActivity_MembersInjector.injectMPresenter(activity, uriDispatchPresenterProvider.get());
        return activity;
    }

    /**
     * The constructor only links providers. Nothing reaches the AppComponent until some provider's
     * get is called.
     */
    public DaggerUriDispatchComponent(AppComponent appComponent, MessageView view) {
        initialize(appComponent, view);
    }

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

    /**
     * A null from the AppComponent's rxErrorHandler method makes get throw NullPointerException
     * with the message below, rather than passing null into the presenter.
     */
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
     * Fields stay null until set, and the setters refuse null arguments, so build can only fail on
     * a setter that was never called.
     */
    public static final class Builder implements UriDispatchComponent.Builder {
        public MessageView module;
        public AppComponent appComponent;

        public Builder() {}

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder setModule(MessageView module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        @Override
        public UriDispatchComponent build() {
            // The view is checked first, so a builder with nothing set reports MessageView as
            // missing.
            Preconditions.checkBuilderRequirement(module, MessageView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUriDispatchComponent(appComponent, module);
        }
    }
}
