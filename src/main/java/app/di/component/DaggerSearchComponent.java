/*
 * Wires a single SearchPresenter for the search screen from an AppComponent and a
 * SearchContractView supplied through the builder. The constructor assigns providers in dependency
 * order. The model and presenter are cached, while the repository, error handler, app manager and
 * application are re-read from AppComponent on each request. Only SearchSecondActivity is
 * injected, and it receives the presenter through its base class. Unlike the exam and user
 * components, no RxPermissions provider is built, so the presenter factory takes five providers.
 */
package app.di.component;

import android.app.Application;

import app.contract.SearchContractView;
import app.model.injection.SearchModelFactory;
import app.presenter.injection.SearchPresenterFactory;
import com.app.hongxinglin.ui.curriculum.activity.SearchSecondActivity;
import com.app.hongxinglin.ui.model.SearchModel;
import com.app.hongxinglin.ui.presenter.SearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchComponent implements SearchComponent {
  public Provider<IRepositoryManager> repositoryProvider;
  public Provider<SearchModel> searchModelProvider;
  /**
   * Holds the view given to the builder and is read only by the presenter factory.
   */
  public Provider<SearchContractView> module;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<AppManager> commonServiceProvider;
  public Provider<Application> applicationProvider;
  /**
   * Cached, so every inject through one component hands out the same presenter.
   */
  public Provider<SearchPresenter> searchPresenterProvider;

  public DaggerSearchComponent(AppComponent appComponent,SearchContractView searchContractView) {
    initialize(appComponent,searchContractView);
  }

  public static SearchComponent.Builder builder() {
    return new SearchComponentBuilder();
  }

  /**
   * The repository provider must exist before the model factory takes it, and the presenter is
   * assigned last because it needs the five providers created before it.
   */
  public final void initialize(final AppComponent appComponent,final SearchContractView searchContractView) {
    this.repositoryProvider = new RepositoryProvider(appComponent);
    // The model is created at most once per component, on the first get().
    this.searchModelProvider = DoubleCheck.provider(SearchModelFactory.create(repositoryProvider));
    this.module = InstanceFactory.create(searchContractView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create((Provider) searchModelProvider, module, rxErrorHandlerProvider, commonServiceProvider, applicationProvider));
  }

  @Override
  public void inject(SearchSecondActivity activity) {
    injectSearchSecondActivity(activity);
  }

  public final SearchSecondActivity injectSearchSecondActivity(SearchSecondActivity instance) {
    // The first call creates the presenter. A second inject on the same component hands over the
    // identical object.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  /**
   * Each build() produces a separate component, so presenters are never shared between components.
   */
  public static final class SearchComponentBuilder implements SearchComponent.Builder {
    public AppComponent appComponent;

    public SearchContractView searchContractView;

    public SearchComponentBuilder() {
    }

    @Override
    public SearchComponent.Builder appComponent(AppComponent appComponent) {
      setApplicationComponent(appComponent);
      return this;
    }

    @Override
    public SearchComponent.Builder view(SearchContractView searchContractView) {
      setModule(searchContractView);
      return this;
    }

    @Override
    public SearchComponent build() {
      // If both values are missing, the exception names SearchContractView because it is checked
      // first.
      Preconditions.checkBuilderRequirement(searchContractView, SearchContractView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent,searchContractView);
    }

    public SearchComponentBuilder setApplicationComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponentBuilder setModule(SearchContractView searchContractView) {
      // Rejects null at once with a NullPointerException rather than at build().
      this.searchContractView = Preconditions.checkNotNull(searchContractView);
      return this;
    }
  }

  /**
   * Each get() calls repositoryManager() again, and a null result throws with the message below.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to AppComponent's rxErrorHandler() on each request without caching.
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
      // Guards against a null application from AppComponent with the same NullPointerException
      // message used by the other adapters.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
