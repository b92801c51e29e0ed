/*
 * Builds a TagListPresenter on each get() call from a CourseListService and a TagListDataSource,
 * then uses TagListPresenterMembersInjector to set its error handler, AppManager and Application.
 * The providers are fixed at construction and read only in get(), so each call gives a new
 * presenter.
 */
package app.presenter.injection;

import android.app.Application;

import com.app.hongxinglin.ui.presenter.TagListPresenter;

import app.curriculum.nav.CourseListService;
import app.curriculum.nav.TagListDataSource;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class TagListPresenterFactory implements Factory<TagListPresenter> {
  public final Provider<CourseListService> firstProvider;

  /**
   * Supplies the second constructor argument, a TagListDataSource rather than a view type.
   */
  public final Provider<TagListDataSource> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> repositoryManagerProvider;

  public final Provider<Application> applicationProvider;

  public TagListPresenterFactory(
      Provider<CourseListService> firstProvider,
      Provider<TagListDataSource> secondProvider,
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
   * Same as the constructor; no provider is called at this point.
   */
  public static TagListPresenterFactory create(
      Provider<CourseListService> firstProvider,
      Provider<TagListDataSource> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new TagListPresenterFactory(
        firstProvider,
        secondProvider,
        errorHandlerProvider,
        repositoryManagerProvider,
        applicationProvider);
  }

  @Override
  public TagListPresenter get() {
    // Only the service and data source go through the constructor. The error handler, AppManager and
    // Application arrive later as fields and are still null while the constructor runs.
    TagListPresenter instance = new TagListPresenter(firstProvider.get(), secondProvider.get());
    // Each setter writes a different m-prefixed field, so only the order of provider calls depends
    // on this sequence.
    TagListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TagListPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    TagListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
