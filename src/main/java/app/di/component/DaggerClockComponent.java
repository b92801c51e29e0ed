/*
 * Wires the check-in screens to one shared presenter. A Builder takes the parent AppComponent and
 * a ClockView, and build passes them to the constructor. The constructor's initialize turns them
 * into a chain of providers: parent-backed providers feed the model and presenter factories, and
 * the model, permissions and presenter are each cached per component. Every public inject overload
 * hands its screen to a matching helper, which stores presenterProvider.get() through the
 * framework's activity or fragment members injector. The builder must be fully set before build,
 * and initialize must finish before any inject call.
 */
package app.di.component;

import android.app.Application;

import app.ui.clock.ClockApi;
import app.ui.clock.ClockView;
import app.di.module.ClockPermissionsFactory;
import app.model.injection.ClockModelFactory;
import app.presenter.injection.ClockPresenterFactory;
import com.app.hongxinglin.ui.clock.activity.ClockActivityListActivity;
import com.app.hongxinglin.ui.clock.activity.ClockCertificateActivity;
import com.app.hongxinglin.ui.clock.activity.ClockDetailActivity;
import com.app.hongxinglin.ui.clock.activity.ClockHomeActivity;
import com.app.hongxinglin.ui.clock.activity.ClockMyActivity;
import com.app.hongxinglin.ui.clock.activity.ClockNoticeActivity;
import com.app.hongxinglin.ui.clock.activity.ClockRankActivity;
import com.app.hongxinglin.ui.clock.activity.ClockShareActivity;
import com.app.hongxinglin.ui.clock.activity.ClockThemeActivity;
import com.app.hongxinglin.ui.clock.activity.ClockThemeListActivity;
import com.app.hongxinglin.ui.clock.activity.MyClockActivity;
import com.app.hongxinglin.ui.clock.activity.ToClockActivity;
import com.app.hongxinglin.ui.clock.fragment.ClockActivityListFragment;
import com.app.hongxinglin.ui.clock.fragment.ClockListFragment;
import com.app.hongxinglin.ui.clock.fragment.ClockRankFragment;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the check-in (clock) screens. One component instance holds a single ClockModel and a single
 * ClockPresenter, so every screen injected through it gets the same presenter.
 */
public final class DaggerClockComponent implements ClockComponent {
    /**
     * These are set once by initialize and read by the inject helpers. Only the model, permissions
     * and presenter providers cache their value; the parent-backed ones query the AppComponent on
     * every get.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<ClockApi> modelProvider;
    public Provider<ClockView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Every inject helper reads this field. It is null until initialize runs, and the constructor
     * always runs initialize first.
     */
    public Provider<ClockPresenter> presenterProvider;

    /**
     * Expects non-null arguments. The Builder checks both before calling this.
     */
    public DaggerClockComponent(AppComponent appComponent, ClockView view) {
        // initialize runs inside the constructor, so a component is fully wired before any inject
        // method can be called on it.
        initialize(appComponent, view);
    }

    /**
     * Returns a new, empty Builder on each call, so separate builds never share a model,
     * permissions or presenter.
     */
    public static ClockComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the repository provider must exist before the model, the view before
     * the permissions, and all six presenter inputs before the presenter factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(AppComponent appComponent, ClockView view) {
        // Nothing is read from the parent yet; RepositoryManagerProvider only calls appComponent
        // when its get runs.
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck keeps one model per component.
        modelProvider = (Provider) DoubleCheck.provider(ClockModelFactory.create(repositoryManagerProvider));
        // The view from the builder is returned unchanged on every get.
        viewProvider = InstanceFactory.create(view);
        // These three parent-backed providers are not wrapped in DoubleCheck, so each get repeats
        // the lookup on the AppComponent.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // This is built from the view provider and cached, so all screens of one component share a
        // single RxPermissions.
        rxPermissionsProvider = DoubleCheck.provider(ClockPermissionsFactory.create(viewProvider));
        // Cached, so all screens injected by this component share the presenter.
        presenterProvider = DoubleCheck.provider(ClockPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, rxPermissionsProvider));
    }

    /**
     * Each inject override only forwards to the matching helper below and drops the instance that
     * helper returns.
     */
    @Override
    public void inject(ClockActivityListActivity activity) {
        injectClockActivityListActivity(activity);
    }

    @Override
    public void inject(ClockCertificateActivity activity) {
        injectClockCertificateActivity(activity);
    }

    @Override
    public void inject(ClockDetailActivity activity) {
        injectClockDetailActivity(activity);
    }

    @Override
    public void inject(ClockHomeActivity activity) {
        injectClockHomeActivity(activity);
    }

    @Override
    public void inject(ClockMyActivity activity) {
        injectClockMyActivity(activity);
    }

    @Override
    public void inject(ClockNoticeActivity activity) {
        injectClockNoticeActivity(activity);
    }

    @Override
    public void inject(ClockRankActivity activity) {
        injectClockRankActivity(activity);
    }

    @Override
    public void inject(ClockShareActivity activity) {
        injectClockShareActivity(activity);
    }

    @Override
    public void inject(ClockThemeActivity activity) {
        injectClockThemeActivity(activity);
    }

    @Override
    public void inject(ClockThemeListActivity activity) {
        injectClockThemeListActivity(activity);
    }

    @Override
    public void inject(MyClockActivity activity) {
        injectMyClockActivity(activity);
    }

    @Override
    public void inject(ToClockActivity activity) {
        injectToClockActivity(activity);
    }

    /**
     * The three fragment overloads follow the activity ones and route to helpers that use the
     * fragment members injector.
     */
    @Override
    public void inject(ClockActivityListFragment fragment) {
        injectClockActivityListFragment(fragment);
    }

    @Override
    public void inject(ClockListFragment fragment) {
        injectClockListFragment(fragment);
    }

    @Override
    public void inject(ClockRankFragment fragment) {
        injectClockRankFragment(fragment);
    }

    /**
     * Each helper sets mPresenter. The first injection builds the presenter, and later ones reuse
     * it.
     */
    public final ClockActivityListActivity injectClockActivityListActivity(ClockActivityListActivity activity) {
        // For example, if ClockHomeActivity and then ClockRankFragment are injected by the same
        // component, both get the identical presenter object, because DoubleCheck returns its
        // cached value on the second get.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ClockCertificateActivity injectClockCertificateActivity(ClockCertificateActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ClockDetailActivity injectClockDetailActivity(ClockDetailActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ClockHomeActivity injectClockHomeActivity(ClockHomeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ClockMyActivity injectClockMyActivity(ClockMyActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ClockNoticeActivity injectClockNoticeActivity(ClockNoticeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ClockRankActivity injectClockRankActivity(ClockRankActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ClockShareActivity injectClockShareActivity(ClockShareActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ClockThemeActivity injectClockThemeActivity(ClockThemeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ClockThemeListActivity injectClockThemeListActivity(ClockThemeListActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MyClockActivity injectMyClockActivity(MyClockActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final ToClockActivity injectToClockActivity(ToClockActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    /**
     * Fragments go through BaseFragment_MembersInjector instead of the activity one, but they
     * receive the same cached presenter.
     */
    public final ClockActivityListFragment injectClockActivityListFragment(ClockActivityListFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public final ClockListFragment injectClockListFragment(ClockListFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public final ClockRankFragment injectClockRankFragment(ClockRankFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    /**
     * Asks the parent component on every get without caching, and throws if it returns null.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * There is no caching here: two gets call appComponent.application() twice, and each
         * result is passed through unchanged.
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like ApplicationProvider, this asks appComponent.appManager() on every get and throws
     * NullPointerException when it returns null.
     */
    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The error handler uses the same lookup pattern: no caching, and a null from
     * appComponent.rxErrorHandler() throws NullPointerException.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the model factory; read when the model is first built.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the parent throws NullPointerException, so the failure shows up on get,
            // not when this provider is constructed.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters reject null at once. build throws IllegalStateException if either value is
     * still unset.
     */
    public static final class Builder implements ClockComponent.Builder {
        /**
         * A second call to either setter replaces the stored value, and build uses whatever is
         * held when it runs.
         */
        public AppComponent appComponent;
        public ClockView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ClockView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ClockComponent build() {
            // view is checked before appComponent, so if both are missing the exception names
            // ClockView.
            Preconditions.checkBuilderRequirement(view, ClockView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Calling build twice on one Builder yields two components, each with its own cached
            // model and presenter.
            return new DaggerClockComponent(appComponent, view);
        }
    }
}
