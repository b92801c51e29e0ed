/*
 * Wires the medical record screens to one shared presenter. A Builder takes the parent
 * AppComponent and a MedicalView and passes them to the constructor. The constructor's initialize
 * turns them into providers: parent-backed providers feed the model and presenter factories, and
 * the model, permissions and presenter are cached per component. Each public inject overload hands
 * its screen to a helper that stores presenterProvider.get() through the framework's activity or
 * fragment members injector. The builder must be fully set before build, and initialize must
 * finish before any inject call.
 */
package app.di.component;

import android.app.Application;

import app.medical.MedicalApi;
import app.medical.MedicalView;
import app.di.module.MedicalPermissionsFactory;
import app.model.injection.MedicalModelFactory;
import app.presenter.injection.MedicalPresenterFactory;
import com.app.hongxinglin.ui.medical.activity.MedicalActiviteActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalActivityListActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalAddEffectActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalAddFuzhenActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalExampleActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHonorActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalRankActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalWriteActivity;
import com.app.hongxinglin.ui.medical.activity.MyMedicalActivity;
import com.app.hongxinglin.ui.medical.activity.SearchNameActivity;
import com.app.hongxinglin.ui.medical.fragment.MedicalActivityListFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalListFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalRankFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalRecordFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteFourFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteOneFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteThreeFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteTwoFragment;
import com.app.hongxinglin.ui.medical.fragment.MyMedicalFragment;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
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
 * Component for the medical record screens. One component instance holds a single MedicalModel and a single
 * MedicalPresenter, so every screen injected through it gets the same presenter.
 */
public final class DaggerMedicalComponent implements MedicalComponent {
    /**
     * These are set once by initialize and read by the inject helpers. Only the model, permissions
     * and presenter providers cache their value; the parent-backed ones ask the AppComponent again
     * on each get.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<MedicalApi> modelProvider;
    public Provider<MedicalView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    /**
     * All twenty inject helpers read this one field. It stays null until initialize has run, and
     * the constructor always runs initialize first.
     */
    public Provider<MedicalPresenter> presenterProvider;

    /**
     * Expects non-null arguments. The Builder checks both before calling this.
     */
    public DaggerMedicalComponent(AppComponent appComponent, MedicalView view) {
        // Because wiring happens here, no inject method can be reached on a half-built component.
        initialize(appComponent, view);
    }

    /**
     * Each call returns a fresh, empty Builder. Two components built from separate builders never
     * share a model, permissions or presenter.
     */
    public static MedicalComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the repository provider must exist before the model, the view before
     * the permissions, and all six presenter inputs before the presenter factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(AppComponent appComponent, MedicalView view) {
        // No lookup happens yet; RepositoryManagerProvider only calls
        // appComponent.repositoryManager() when its get runs.
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck keeps one model per component.
        modelProvider = (Provider) DoubleCheck.provider(MedicalModelFactory.create(repositoryManagerProvider));
        // The view from the builder is returned unchanged on every get.
        viewProvider = InstanceFactory.create(view);
        // These parent-backed providers are left uncached, so every get goes back to the
        // AppComponent.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // RxPermissions is built from the view provider and cached, so every screen of one
        // component shares a single instance.
        rxPermissionsProvider = DoubleCheck.provider(MedicalPermissionsFactory.create(viewProvider));
        // Cached, so all screens injected by this component share the presenter.
        presenterProvider = DoubleCheck.provider(MedicalPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, rxPermissionsProvider));
    }

    /**
     * Each inject override forwards to the same-named helper below and ignores the instance that
     * helper returns.
     */
    @Override
    public void inject(MedicalActiviteActivity activity) {
        injectMedicalActiviteActivity(activity);
    }

    @Override
    public void inject(MedicalActivityListActivity activity) {
        injectMedicalActivityListActivity(activity);
    }

    @Override
    public void inject(MedicalAddEffectActivity activity) {
        injectMedicalAddEffectActivity(activity);
    }

    @Override
    public void inject(MedicalAddFuzhenActivity activity) {
        injectMedicalAddFuzhenActivity(activity);
    }

    @Override
    public void inject(MedicalDetailActivity activity) {
        injectMedicalDetailActivity(activity);
    }

    @Override
    public void inject(MedicalExampleActivity activity) {
        injectMedicalExampleActivity(activity);
    }

    @Override
    public void inject(MedicalHomeActivity activity) {
        injectMedicalHomeActivity(activity);
    }

    @Override
    public void inject(MedicalHonorActivity activity) {
        injectMedicalHonorActivity(activity);
    }

    @Override
    public void inject(MedicalRankActivity activity) {
        injectMedicalRankActivity(activity);
    }

    @Override
    public void inject(MedicalWriteActivity activity) {
        injectMedicalWriteActivity(activity);
    }

    @Override
    public void inject(MyMedicalActivity activity) {
        injectMyMedicalActivity(activity);
    }

    @Override
    public void inject(SearchNameActivity activity) {
        injectSearchNameActivity(activity);
    }

    /**
     * The eight fragment overloads come after the activity ones and route to helpers that use the
     * fragment members injector instead.
     */
    @Override
    public void inject(MedicalActivityListFragment fragment) {
        injectMedicalActivityListFragment(fragment);
    }

    @Override
    public void inject(MedicalListFragment fragment) {
        injectMedicalListFragment(fragment);
    }

    @Override
    public void inject(MedicalRankFragment fragment) {
        injectMedicalRankFragment(fragment);
    }

    @Override
    public void inject(MedicalRecordFragment fragment) {
        injectMedicalRecordFragment(fragment);
    }

    @Override
    public void inject(MedicalWriteFourFragment fragment) {
        injectMedicalWriteFourFragment(fragment);
    }

    @Override
    public void inject(MedicalWriteOneFragment fragment) {
        injectMedicalWriteOneFragment(fragment);
    }

    @Override
    public void inject(MedicalWriteThreeFragment fragment) {
        injectMedicalWriteThreeFragment(fragment);
    }

    @Override
    public void inject(MedicalWriteTwoFragment fragment) {
        injectMedicalWriteTwoFragment(fragment);
    }

    @Override
    public void inject(MyMedicalFragment fragment) {
        injectMyMedicalFragment(fragment);
    }

    /**
     * Each helper sets mPresenter. The first injection builds the presenter, and later ones reuse
     * it.
     */
    public final MedicalActiviteActivity injectMedicalActiviteActivity(MedicalActiviteActivity activity) {
        // For example, if MedicalHomeActivity and then MedicalWriteOneFragment are injected by one
        // component, both receive the same presenter object, because the second get returns
        // DoubleCheck's cached value.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MedicalActivityListActivity injectMedicalActivityListActivity(MedicalActivityListActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MedicalAddEffectActivity injectMedicalAddEffectActivity(MedicalAddEffectActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MedicalAddFuzhenActivity injectMedicalAddFuzhenActivity(MedicalAddFuzhenActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MedicalDetailActivity injectMedicalDetailActivity(MedicalDetailActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MedicalExampleActivity injectMedicalExampleActivity(MedicalExampleActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MedicalHomeActivity injectMedicalHomeActivity(MedicalHomeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MedicalHonorActivity injectMedicalHonorActivity(MedicalHonorActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MedicalRankActivity injectMedicalRankActivity(MedicalRankActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MedicalWriteActivity injectMedicalWriteActivity(MedicalWriteActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final MyMedicalActivity injectMyMedicalActivity(MyMedicalActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public final SearchNameActivity injectSearchNameActivity(SearchNameActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    /**
     * Fragment helpers call BaseFragment_MembersInjector rather than the activity injector, but
     * they read the same cached presenter.
     */
    public final MedicalActivityListFragment injectMedicalActivityListFragment(MedicalActivityListFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public final MedicalListFragment injectMedicalListFragment(MedicalListFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public final MedicalRankFragment injectMedicalRankFragment(MedicalRankFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public final MedicalRecordFragment injectMedicalRecordFragment(MedicalRecordFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    /**
     * The four MedicalWrite fragment helpers and MedicalWriteActivity all receive one presenter
     * object within a component, so any state that presenter holds is seen by each of them.
     */
    public final MedicalWriteFourFragment injectMedicalWriteFourFragment(MedicalWriteFourFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public final MedicalWriteOneFragment injectMedicalWriteOneFragment(MedicalWriteOneFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public final MedicalWriteThreeFragment injectMedicalWriteThreeFragment(MedicalWriteThreeFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public final MedicalWriteTwoFragment injectMedicalWriteTwoFragment(MedicalWriteTwoFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public final MyMedicalFragment injectMyMedicalFragment(MyMedicalFragment fragment) {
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

        @Override
        public Application get() {
            // There is no caching: each get calls appComponent.application() again and passes its
            // result through, or throws NullPointerException on null.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This follows the ApplicationProvider pattern for appComponent.appManager(): a fresh call on
     * every get, and NullPointerException on a null result.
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
     * Same pattern for the error handler: it is not cached, and a null from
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
            // A null from the parent throws NullPointerException, so the failure appears on get
            // rather than when this provider is created.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters reject null at once. build throws IllegalStateException if either value is
     * still unset.
     */
    public static final class Builder implements MedicalComponent.Builder {
        /**
         * Calling a setter again replaces the stored value, and build reads whatever is held at
         * that moment.
         */
        public AppComponent appComponent;
        public MedicalView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Returns this same Builder, so the two setters can be chained in either order before
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MedicalView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MedicalComponent build() {
            // view is checked first, so when both inputs are missing the exception names
            // MedicalView.
            Preconditions.checkBuilderRequirement(view, MedicalView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build call creates a separate component with its own cached model and
            // presenter, even when it comes from the same Builder.
            return new DaggerMedicalComponent(appComponent, view);
        }
    }
}
