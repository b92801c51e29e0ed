/*
 * Provides the payment presenter to PayActivity and PaySuccessActivity. A builder takes an
 * AppComponent and an OrderView, and initialize chains the providers. The repository manager leads
 * to a cached PayModel, and the view to a cached RxPermissions. Both, plus the error handler, app
 * manager and Application, lead to a cached PayPresenter. Both activities injected through one
 * component therefore share one presenter. App-level services are not held here; each request goes
 * back to the AppComponent.
 */
package app.di.component;
import com.jess.arms.di.component.AppComponent;

import android.app.Application;

import app.di.module.PayPermissionsFactory;
import app.contract.OrderView;
import app.model.injection.PayModelFactory;
import app.presenter.injection.PayPresenterFactory;
import com.app.hongxinglin.ui.curriculum.activity.PayActivity;
import com.app.hongxinglin.ui.curriculum.activity.PaySuccessActivity;
import com.app.hongxinglin.ui.model.PayModel;
import com.app.hongxinglin.ui.presenter.PayPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public  final class PayComponent implements PayInjector {
    /**
     * All of these stay null until initialize has run. The presenter's factory captures its
     * inputs, so swapping a field later leaves the presenter's dependencies unchanged.
     */
    public Provider<com.jess.arms.integration.IRepositoryManager> dataServiceProvider;
    public Provider<PayModel> payModelProvider;
    public Provider<OrderView> payModule;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<com.jess.arms.integration.AppManager> cacheServiceProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    public Provider<PayPresenter> payPresenterProvider;

    public PayComponent(com.jess.arms.di.component.AppComponent appComponent, OrderView payModule) {
        initialize(appComponent, payModule);
    }

    public static PayInjector.Builder builder() {
        return new PayComponent.Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final com.jess.arms.di.component.AppComponent appComponent, OrderView payModule) {
        this.dataServiceProvider = new DataServiceProvider(appComponent);
        // DoubleCheck builds the model on the first get() and returns that object for the
        // component's lifetime.
        this.payModelProvider = DoubleCheck.provider(PayModelFactory.create(dataServiceProvider));
        this.payModule = InstanceFactory.create(payModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.cacheServiceProvider = new CacheServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The permissions object is derived from the wrapped OrderView and cached once per
        // component.
        this.rxPermissionsProvider = DoubleCheck.provider(PayPermissionsFactory.create((Factory) this.payModule));
        // Caching here is why PayActivity and PaySuccessActivity, when injected from the same
        // component, end up with the same PayPresenter.
        this.payPresenterProvider = DoubleCheck.provider(PayPresenterFactory.create((Provider) payModelProvider, this.payModule, rxErrorHandlerProvider, cacheServiceProvider, applicationProvider, rxPermissionsProvider));
    }

    @Override
    public void injectPayActivity(PayActivity payActivity) {
        injectPayActivityMembers(payActivity);
    }

    @Override
    public void injectPaySuccessActivity(PaySuccessActivity paySuccessActivity) {
        injectPaySuccessActivityMembers(paySuccessActivity);
    }

    /**
     * The presenter is obtained from the cached provider and set as mPresenter via BaseActivity's
     * members injector. The first inject of either activity creates it.
     */
    public final PayActivity injectPayActivityMembers(PayActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, payPresenterProvider.get());
        return instance;
    }

    /**
     * If PayActivity was injected first, this reuses its presenter, along with any state it holds.
     */
    public final PaySuccessActivity injectPaySuccessActivityMembers(PaySuccessActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, payPresenterProvider.get());
        return instance;
    }

    /**
     * The setters return this concrete Builder type rather than the interface. Call order between
     * them is free, but build must come last. Every build makes a fresh component with its own
     * presenter.
     */
    public static final class Builder implements PayInjector.Builder {
        public com.jess.arms.di.component.AppComponent appComponent;

        public OrderView module;

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Null is rejected immediately with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(OrderView module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public PayInjector build() {
            // A setter that was never called leaves null behind, and build throws
            // IllegalStateException naming the type. OrderView is checked before AppComponent.
            Preconditions.checkBuilderRequirement(module, OrderView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new PayComponent(appComponent, module);
        }
    }

    /**
     * Each get() reads the AppComponent anew without caching. A null return becomes a
     * NullPointerException with the message below.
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
