/*
 * Builds one StudyCorePresenter per component instance and hands it to each exam or study activity
 * or fragment passed to inject. A builder collects the app-wide AppComponent and the ExamView,
 * checks that both are present, and passes them to the constructor, which wires the provider
 * fields in dependency order. The repository, error handler, app manager and application are
 * fetched from AppComponent on every request. The model, the RxPermissions object and the
 * presenter are cached, so every screen injected through the same component shares them. Each
 * inject overload forwards to a typed helper that stores the presenter in the screen's base class.
 */
package app.di.component;

import android.app.Application;

import app.contract.ExamView;
import app.di.module.ExamStudyModuleRxPermissionsFactory;
import app.model.injection.StudyCoreModelFactory;
import app.presenter.injection.StudyCorePresenterFactory;
import com.app.hongxinglin.ui.exam.activity.ExamCertificateActivity;
import com.app.hongxinglin.ui.exam.activity.ExamDetailActivity;
import com.app.hongxinglin.ui.exam.activity.ExamIntroduceActivity;
import com.app.hongxinglin.ui.exam.activity.ExamListActivity;
import com.app.hongxinglin.ui.exam.activity.ExamRankActivity;
import com.app.hongxinglin.ui.exam.activity.ExamResultActivity;
import com.app.hongxinglin.ui.exam.activity.MyExamActivity;
import com.app.hongxinglin.ui.exam.fragment.ExamFragment;
import com.app.hongxinglin.ui.exam.fragment.ExamListFragment;
import com.app.hongxinglin.ui.model.StudyCoreModel;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.ui.study.activity.StudyRankActivity;
import com.app.hongxinglin.ui.study.fragment.StudyClassFragment;
import com.app.hongxinglin.ui.study.fragment.StudyFragment;
import com.app.hongxinglin.ui.tool.fragment.MassageRecordFragment;
import com.app.hongxinglin.ui.user.activity.IllnessFilesListActivity;
import com.app.hongxinglin.ui.user.activity.PatientManagerActivity;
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

public final class DaggerExamStudyComponent implements ExamStudyComponent {
  public Provider<IRepositoryManager> repositoryProvider;
  public Provider<StudyCoreModel> studyCoreModelProvider;
  /**
   * Wraps the ExamView given to the builder so it can be passed where a Provider<ExamView> is
   * expected. Both the RxPermissions factory and the presenter factory take it, so it is assigned
   * before either.
   */
  public Provider<ExamView> module;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<AppManager> commonServiceProvider;
  public Provider<Application> applicationProvider;
  public Provider<RxPermissions> rxPermissionsProvider;
  /**
   * Cached: the first get() obtains a presenter from its factory, and every later get() on this
   * component returns that same object. All fifteen screens injected here therefore share one
   * presenter.
   */
  public Provider<StudyCorePresenter> studyCorePresenterProvider;

  /**
   * Arguments arriving through the builder are already null-checked. Calling this constructor
   * directly skips those checks, although InstanceFactory.create in initialize still rejects a
   * null view.
   */
  public DaggerExamStudyComponent(AppComponent appComponent, ExamView examViewParam) {
    initialize(appComponent, examViewParam);
  }

  /**
   * Each call returns a new builder, and appComponent and view must both be supplied before
   * build().
   */
  public static ExamStudyComponent.Builder builder() {
    return new ExamStudyComponentBuilder();
  }

  /**
   * Factories receive provider objects rather than values, so each provider field must be assigned
   * before any factory that takes it; a field still null at that point would be passed on as null.
   * The presenter comes last because it depends on the six providers set before it.
   */
  public final void initialize(final AppComponent appComponent, final ExamView examViewParam) {
    this.repositoryProvider = new RepositoryProvider(appComponent);
    // DoubleCheck uses double-checked locking around the wrapped factory, so at most one model is
    // created per component, lazily on the first get().
    this.studyCoreModelProvider = DoubleCheck.provider(StudyCoreModelFactory.create(repositoryProvider));
    this.module = InstanceFactory.create(examViewParam);
    // This provider, like the next two, reads AppComponent on each get() instead of caching, so
    // callers always see what AppComponent currently returns.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Cached per component and derived from the view provider, so a single RxPermissions object
    // serves every screen injected here.
    this.rxPermissionsProvider = DoubleCheck.provider(ExamStudyModuleRxPermissionsFactory.create(module));
    this.studyCorePresenterProvider = DoubleCheck.provider(StudyCorePresenterFactory.create((Provider) studyCoreModelProvider, module, rxErrorHandlerProvider, commonServiceProvider, applicationProvider, rxPermissionsProvider));
  }

  /**
   * Every inject overload delegates to its matching helper. Activity helpers and fragment helpers
   * differ only in which base-class injector they call.
   */
  @Override
  public void inject(ExamRankActivity activity) {
    injectExamRankActivity(activity);
  }

  @Override
  public void inject(StudyClassFragment fragment) {
    injectStudyClassFragment(fragment);
  }

  @Override
  public void inject(ExamListFragment fragment) {
    injectExamListFragment(fragment);
  }

  @Override
  public void inject(ExamCertificateActivity activity) {
    injectExamCertificateActivity(activity);
  }

  @Override
  public void inject(ExamIntroduceActivity activity) {
    injectExamIntroduceActivity(activity);
  }

  @Override
  public void inject(StudyRankActivity activity) {
    injectStudyRankActivity(activity);
  }

  @Override
  public void inject(IllnessFilesListActivity activity) {
    injectIllnessFilesListActivity(activity);
  }

  @Override
  public void inject(StudyFragment fragment) {
    injectStudyFragment(fragment);
  }

  @Override
  public void inject(ExamFragment fragment) {
    injectExamFragment(fragment);
  }

  @Override
  public void inject(ExamResultActivity activity) {
    injectExamResultActivity(activity);
  }

  @Override
  public void inject(MassageRecordFragment fragment) {
    injectMassageRecordFragment(fragment);
  }

  @Override
  public void inject(MyExamActivity activity) {
    injectMyExamActivity(activity);
  }

  @Override
  public void inject(PatientManagerActivity activity) {
    injectPatientManagerActivity(activity);
  }

  @Override
  public void inject(ExamListActivity activity) {
    injectExamListActivity(activity);
  }

  @Override
  public void inject(ExamDetailActivity activity) {
    injectExamDetailActivity(activity);
  }

  public final ExamCertificateActivity injectExamCertificateActivity(ExamCertificateActivity instance) {
    // The first call of get() on a component creates the presenter, and later calls reuse it. For
    // example, injecting ExamFragment and then ExamDetailActivity from one component gives both
    // the identical presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    // Returning the instance allows chaining, but the inject overloads ignore the return value.
    return instance;
  }

  public final ExamDetailActivity injectExamDetailActivity(ExamDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final ExamFragment injectExamFragment(ExamFragment instance) {
    // Fragments go through the fragment injector instead of the activity one, yet they receive the
    // same shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final ExamIntroduceActivity injectExamIntroduceActivity(ExamIntroduceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final ExamListActivity injectExamListActivity(ExamListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final ExamListFragment injectExamListFragment(ExamListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final ExamRankActivity injectExamRankActivity(ExamRankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final ExamResultActivity injectExamResultActivity(ExamResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final IllnessFilesListActivity injectIllnessFilesListActivity(IllnessFilesListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final MassageRecordFragment injectMassageRecordFragment(MassageRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final MyExamActivity injectMyExamActivity(MyExamActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final PatientManagerActivity injectPatientManagerActivity(PatientManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final StudyClassFragment injectStudyClassFragment(StudyClassFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final StudyFragment injectStudyFragment(StudyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  public final StudyRankActivity injectStudyRankActivity(StudyRankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCorePresenterProvider.get());
    return instance;
  }

  /**
   * The builder's fields are public and can be set in any order. Calling build() twice yields two
   * independent components, each with its own cached model and presenter.
   */
  public static final class ExamStudyComponentBuilder implements ExamStudyComponent.Builder {
    public AppComponent appComponent;

    public ExamView examView;

    public ExamStudyComponentBuilder() {
    }

    @Override
    public ExamStudyComponent.Builder appComponent(AppComponent appComponent) {
      // Delegates to the setter so the null check runs at set time, not at build time.
      setApplicationComponent(appComponent);
      return this;
    }

    @Override
    public ExamStudyComponent.Builder view(ExamView examView) {
      setModule(examView);
      return this;
    }

    @Override
    public ExamStudyComponent build() {
      // The view is checked before the AppComponent, so if neither was set the
      // IllegalStateException names ExamView. Because the setters already reject null, these
      // checks only catch a setter that was never called.
      Preconditions.checkBuilderRequirement(examView, ExamView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExamStudyComponent(appComponent, examView);
    }

    public ExamStudyComponentBuilder setApplicationComponent(AppComponent appComponent) {
      // Throws NullPointerException at once on null, so a bad argument fails where it is passed
      // rather than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExamStudyComponentBuilder setModule(ExamView examView) {
      this.examView = Preconditions.checkNotNull(examView);
      return this;
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() to the Provider interface without caching, so each
   * get() asks AppComponent again.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException carrying this message, instead of
      // flowing on into the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class CommonServiceProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public CommonServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same adapter pattern for the Application. The presenter factory receives this provider,
      // not an Application captured at construction time.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
