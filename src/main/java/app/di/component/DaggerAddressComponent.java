/*
 * Gives the address list screen and the address edit screen a shared AddressPresenter. Builder
 * collects an AppComponent and an AddressView and checks that both are present. The constructor
 * then runs initialize, which links a chain of providers: four small adapters fetch app-wide
 * services from the AppComponent, the view is wrapped as a constant, and both model and presenter
 * sit behind DoubleCheck. Because of that, every inject call on one component instance hands the
 * same presenter to whichever screen asks.
 */
package app.di.component;

import android.app.Application;

import com.app.hongxinglin.ui.model.AddressModel;
import com.app.hongxinglin.ui.presenter.AddressPresenter;
import com.app.hongxinglin.ui.user.activity.AddressModifyActivity;
import com.app.hongxinglin.ui.user.activity.MyAddressActivity;

import app.contract.AddressView;
import app.model.injection.AddressModelFactory;
import app.presenter.injection.AddressPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddressComponent implements AddressComponent {
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<AddressModel> addressModelProvider;
    public Provider<AddressView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<AddressPresenter> addressPresenterProvider;

    /**
     * This is the only way in that checks its inputs. Both appComponent and module must be set, or
     * build throws IllegalStateException.
     */
    public static AddressComponent.AddressComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Delegates to the typed injector and discards the activity it returns.
     */
    @Override
    public void injectMyAddress(MyAddressActivity activity) {
        injectMyAddressActivity(activity);
    }

    @Override
    public void injectAddressModify(AddressModifyActivity activity) {
        injectAddressModifyActivity(activity);
    }

    /**
     * The order of assignments matters because the factory calls read the provider fields. The
     * presenter line comes last, since it uses the model, view, handler, manager and application
     * providers; moving it earlier would hand it null providers. No model or presenter is created
     * here. They are created only when get is first called.
     */
    public final void initialize(AppComponent appComponent, AddressView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // AddressModelFactory.create builds the AddressModel provider, and DoubleCheck keeps one model
        // per component.
        addressModelProvider = DoubleCheck.provider(AddressModelFactory.create(repositoryManagerProvider));
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // The raw Provider cast passes the model provider without checking its generic type
        // against the factory's parameter. DoubleCheck delays building the presenter to the first
        // get and keeps it after that.
        addressPresenterProvider = DoubleCheck.provider(AddressPresenterFactory.create((Provider) addressModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    }

    public final AddressModifyActivity injectAddressModifyActivity(AddressModifyActivity activity) {
        // The first get on either screen builds the presenter, which also builds the model through
        // its own DoubleCheck. Every later injection receives that same instance, stored in the
        // activity's mPresenter field.
        BaseActivity_MembersInjector.injectMPresenter(activity, addressPresenterProvider.get());
        return activity;
    }

    public final MyAddressActivity injectMyAddressActivity(MyAddressActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, addressPresenterProvider.get());
        return activity;
    }

    /**
     * All wiring happens at construction, so a component is usable as soon as build returns.
     */
    public DaggerAddressComponent(AppComponent appComponent, AddressView view) {
        initialize(appComponent, view);
    }

    /**
     * Each get asks the AppComponent again without caching anything. If the AppComponent returns
     * null, checkNotNull throws NullPointerException with this message instead of passing null on
     * to the presenter.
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
     * The setters reject null at once. Calling a setter again replaces the earlier value, and only
     * the last values reach the component.
     */
    public static final class Builder implements AddressComponent.AddressComponentBuilder {
        public AddressView module;
        public AppComponent appComponent;

        public Builder() {}

        @Override
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder module(AddressView module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        @Override
        public AddressComponent build() {
            // This checks the view before the AppComponent, so a builder missing both fields
            // reports AddressView first.
            Preconditions.checkBuilderRequirement(module, AddressView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAddressComponent(appComponent, module);
        }
    }
}
