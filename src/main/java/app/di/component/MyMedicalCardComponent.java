/*
 * Supplies one medical-card presenter to two activities and three fragments. The builder gathers
 * an AppComponent and a MedicalCardView, and initialize chains the providers. The repository
 * manager feeds a cached MedicalCardModel, and the view feeds a cached RxPermissions. Both,
 * together with the error handler, app manager and Application, feed a cached
 * MedicalCardPresenter. Each of the five inject methods sets that presenter on its target, so
 * every screen injected through one component shares the same presenter, model and permissions.
 */
package app.di.component;
import com.jess.arms.di.component.AppComponent;

import android.app.Application;

import app.di.module.RxPermissionsFactory;
import app.medicalcard.di.MedicalCardModelFactory;
import app.medicalcard.di.MedicalCardPresenterFactory;
import app.medicalcard.di.MedicalCardView;
import com.app.hongxinglin.ui.medicalcard.MedicalCardModel;
import com.app.hongxinglin.ui.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.ui.medicalcard.activity.MedicalCardDetailActivity;
import com.app.hongxinglin.ui.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.ui.medicalcard.fragment.MyMedicalCardFragment;
import com.app.hongxinglin.ui.user.fragment.CertificateMergeFragment;
import com.app.hongxinglin.ui.user.fragment.MyCertificateFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMedicalCardComponent implements MedicalCardComponent {
    /**
     * The initialize method fills all of these. The providers built on top of them copy the
     * references, so overwriting a field after construction does not reach the presenter.
     */
    public Provider<com.jess.arms.integration.IRepositoryManager> dataServiceProvider;
    public Provider<MedicalCardModel> medicalCardModelProvider;
    public Provider<MedicalCardView> medicalCardModule;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<com.jess.arms.integration.AppManager> cacheServiceProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    public Provider<MedicalCardPresenter> medicalCardPresenterProvider;

    /**
     * The builder's checks run before this point; calling the constructor directly skips them.
     */
    public MyMedicalCardComponent(com.jess.arms.di.component.AppComponent appComponent, MedicalCardView medicalCardModule) {

        initialize(appComponent, medicalCardModule);

    }

    public static MedicalCardComponent.MedicalCardComponentBuilder builder() {
      return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final com.jess.arms.di.component.AppComponent appComponent, MedicalCardView medicalCardModule) {

        this.dataServiceProvider = new DataServiceProvider(appComponent);

        // The model is cached per component: built on the first get() and returned unchanged after
        // that.
        this.medicalCardModelProvider = DoubleCheck.provider(MedicalCardModelFactory.create(this.dataServiceProvider));
        // This wrapper returns the same MedicalCardView on every get(); the permissions and
        // presenter factories both read from it.
        this.medicalCardModule = InstanceFactory.create(medicalCardModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.cacheServiceProvider = new CacheServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Cached as well, so every screen injected here works through the same RxPermissions
        // object.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create((Factory) this.medicalCardModule));
        // The cached presenter is what makes all five targets share state; the first inject of any
        // of them creates it.
        this.medicalCardPresenterProvider = DoubleCheck.provider(MedicalCardPresenterFactory.create((Provider) medicalCardModelProvider, this.medicalCardModule, rxErrorHandlerProvider, cacheServiceProvider, applicationProvider, rxPermissionsProvider));
    }

    /**
     * Each public inject method delegates to a members method that sets only mPresenter; the
     * returned instance is not used here.
     */
    @Override
    public void injectMyMedicalCard(MyMedicalCardActivity myMedicalCardActivity) {
        injectMyMedicalCardActivityMembers(myMedicalCardActivity);
    }

    @Override
    public void injectMyMedicalCardFragment(MyMedicalCardFragment myMedicalCardFragment) {
        injectMyMedicalCardFragmentMembers(myMedicalCardFragment);
    }

    @Override
    public void injectMyCertificate(MyCertificateFragment myCertificateFragment) {
        injectMyCertificateFragmentMembers(myCertificateFragment);
    }

    @Override
    public void injectMedicalCardDetail(MedicalCardDetailActivity medicalCardDetailActivity) {
        injectMedicalCardDetailActivityMembers(medicalCardDetailActivity);
    }

    @Override
    public void injectCertificateMerge(CertificateMergeFragment certificateMergeFragment) {
        injectCertificateMergeFragmentMembers(certificateMergeFragment);
    }

    /**
     * Activities go through BaseActivity's members injector; fragments below use BaseFragment's.
     */
    public final MyMedicalCardActivity injectMyMedicalCardActivityMembers(MyMedicalCardActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, medicalCardPresenterProvider.get());
        return instance;
    }

    public final MyMedicalCardFragment injectMyMedicalCardFragmentMembers(MyMedicalCardFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, medicalCardPresenterProvider.get());
        return instance;
    }

    /**
     * The certificate fragments get the same MedicalCardPresenter as the medical-card screens, not
     * a presenter of their own.
     */
    public final MyCertificateFragment injectMyCertificateFragmentMembers(MyCertificateFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, medicalCardPresenterProvider.get());
        return instance;
    }

    public final MedicalCardDetailActivity injectMedicalCardDetailActivityMembers(MedicalCardDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, medicalCardPresenterProvider.get());
        return instance;
    }

    /**
     * This is the last of the five members methods, and it too calls get() on the cached provider,
     * so it reuses an existing presenter rather than making another.
     */
    public final CertificateMergeFragment injectCertificateMergeFragmentMembers(CertificateMergeFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, medicalCardPresenterProvider.get());
        return instance;
    }

    /**
     * The builder type here is named MedicalCardComponentBuilder, so a caller uses builder() with
     * that interface. Setters can go in any order, and build must come last.
     */
    public static final class Builder implements MedicalCardComponent.MedicalCardComponentBuilder {
        public com.jess.arms.di.component.AppComponent appComponent;

        public MedicalCardView module;

        @Override
        public MedicalCardComponent.MedicalCardComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
          // Passing null throws NullPointerException right away.
          this.appComponent = Preconditions.checkNotNull(appComponent);
          return this;
        }

        @Override
        public MedicalCardComponent.MedicalCardComponentBuilder module(MedicalCardView module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public MedicalCardComponent build() {
            // The checks run in this order, so if both values are missing the error names
            // MedicalCardView. An unset value makes build throw IllegalStateException.
            Preconditions.checkBuilderRequirement(module, MedicalCardView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MyMedicalCardComponent(appComponent, module);
        }
    }

    /**
     * Nothing is cached in these adapters. Every get() calls the AppComponent again, so whatever
     * object it returns at that moment is used. A null result raises a NullPointerException with
     * the message shown.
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
