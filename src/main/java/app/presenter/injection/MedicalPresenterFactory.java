/*
 * Assembles a MedicalPresenter in two stages: the MedicalApi and MedicalView go into its
 * constructor, then four framework objects are written into its fields through
 * MedicalPresenterMembersInjector. Each of the six providers is queried exactly once per get(),
 * model first and rxPermissions last. The factory keeps no reference to what it built, so any
 * sharing of presenters depends on the caller.
 */
package app.presenter.injection;

import android.app.Application;

import app.medical.MedicalApi;
import app.medical.MedicalView;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new MedicalPresenter (for the medical record screens) per get() call: it builds the presenter from the model and
 * view, then sets the four injected fields in order.
 */
public final class MedicalPresenterFactory implements Factory<MedicalPresenter> {
    /**
     * Feeds the constructor's first argument and is queried before the view provider.
     */
    public final Provider<MedicalApi> modelProvider;

    public final Provider<MedicalView> viewProvider;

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
    public MedicalPresenterFactory(
            Provider<MedicalApi> modelProvider,
            Provider<MedicalView> viewProvider,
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
    public MedicalPresenter get() {
        // The injected fields are still unset while the constructor runs; the members injector
        // assigns them afterwards.
        MedicalPresenter instance = new MedicalPresenter(modelProvider.get(), viewProvider.get());
        // The four setters do not depend on each other; their order only fixes the order in which
        // the providers are queried.
        MedicalPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MedicalPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        MedicalPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MedicalPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        // The instance stays local until every field is set, so callers only ever receive a fully
        // injected presenter.
        return instance;
    }

    /**
     * Passes the providers on by position, so its parameter order must stay in step with the
     * constructor's.
     */
    public static MedicalPresenterFactory create(
            Provider<MedicalApi> modelProvider,
            Provider<MedicalView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        return new MedicalPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                rxPermissionsProvider);
    }
}
