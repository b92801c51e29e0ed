/*
 * Builds a ClassifyPresenter each time get() is called. The CurriculumApi and ClassifyView from
 * the first two providers go to its constructor. ClassifyPresenterMembersInjector then sets the
 * error handler, AppManager and Application on the new object. The five providers are kept in
 * final fields and are read only inside get(), so every call asks each provider again and returns
 * a separate presenter.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.ClassifyPresenter;

import app.contract.ClassifyView;
import app.contract.CurriculumApi;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class ClassifyPresenterFactory implements Factory<ClassifyPresenter> {
  public final Provider<CurriculumApi> firstProvider;

  public final Provider<ClassifyView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> repositoryManagerProvider;

  public final Provider<Application> applicationProvider;

  public ClassifyPresenterFactory(
      Provider<CurriculumApi> firstProvider,
      Provider<ClassifyView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Does the same as the constructor: it stores the providers as given and calls none of them, so
   * a provider can be handed over before it is able to supply a value.
   */
  public static ClassifyPresenterFactory create(
      Provider<CurriculumApi> firstProvider,
      Provider<ClassifyView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyPresenterFactory(
        firstProvider,
        secondProvider,
        errorHandlerProvider,
        repositoryManagerProvider,
        applicationProvider);
  }

  @Override
  public ClassifyPresenter get() {
    // Constructor arguments come first; this factory assigns the three injected fields only after
    // the constructor returns, so the constructor must not rely on them.
    ClassifyPresenter instance = new ClassifyPresenter(firstProvider.get(), secondProvider.get());
    ClassifyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ClassifyPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    ClassifyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
