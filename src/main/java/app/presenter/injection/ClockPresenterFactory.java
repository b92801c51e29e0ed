/*
 * Assembles a ClockPresenter in two stages: the ClockApi and ClockView go into its constructor,
 * then four framework objects are written into its fields through ClockPresenterMembersInjector.
 * Each of the six providers is queried exactly once per get(), model first and rxPermissions last.
 * The factory keeps no reference to what it built, so any sharing of presenters depends on the
 * caller.
 */
package app.presenter.injection;

import android.app.Application;

import app.ui.clock.ClockApi;
import app.ui.clock.ClockView;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new ClockPresenter (for the check-in (clock) screens) per get() call: it builds the presenter from the model and
 * view, then sets the four injected fields in order.
 */
public final class ClockPresenterFactory implements Factory<ClockPresenter> {
    /**
     * Feeds the constructor's first argument and is queried before the view provider.
     */
    public final Provider<ClockApi> modelProvider;

    public final Provider<ClockView> viewProvider;

    /**
     * This provider and the next three serve only the members injector, never the constructor.
     */
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<AppManager> appManagerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Only stores the providers and calls none of them, so creating the factory resolves nothing.
     */
    public ClockPresenterFactory(
            Provider<ClockApi> modelProvider,
            Provider<ClockView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    @Override
    public ClockPresenter get() {
        // The injected fields are still unset while the constructor runs; the members injector
        // assigns them afterwards.
        ClockPresenter instance = new ClockPresenter(modelProvider.get(), viewProvider.get());
        // The four setters do not depend on each other; their order only fixes the order in which
        // the providers are queried.
        ClockPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ClockPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        ClockPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ClockPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        // The instance stays local until every field is set, so callers only ever receive a fully
        // injected presenter.
        return instance;
    }

    /**
     * Passes the providers on by position, so its parameter order must stay in step with the
     * constructor's.
     */
    public static ClockPresenterFactory create(
            Provider<ClockApi> modelProvider,
            Provider<ClockView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        return new ClockPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                rxPermissionsProvider);
    }
}
