/*
 * Gives the four login-area activities one shared presenter, built from AppComponent and a
 * DialogView passed in through the builder. Besides the providers read from AppComponent,
 * initialize adds a permissions provider, and the presenter factory takes six providers in all.
 * Each inject method writes the cached presenter into its activity through
 * BaseActivity_MembersInjector, so the about-us, account-switch, agreement and login screens
 * injected from one component share it.
 */
package app.di.component;

import android.app.Application;
import com.app.hongxinglin.ui.model.LoginModel;
import com.app.hongxinglin.ui.presenter.LoginPresenter;
import com.app.hongxinglin.ui.user.activity.AboutUsActivity;
import com.app.hongxinglin.ui.user.login.AccountSwitchActivity;
import com.app.hongxinglin.ui.user.login.AgreementActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import app.di.module.ActivityPermissionsFactory;
import app.contract.DialogView;
import app.model.injection.LoginModelFactory;
import app.presenter.injection.LoginPresenterFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginComponent implements ActivityComponent {
  public Provider<IRepositoryManager> repositoryProvider;

  public Provider<LoginModel> modelProvider;

  public Provider<DialogView> module;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<AppManager> cacheProvider;

  public Provider<Application> applicationProvider;

  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<LoginPresenter> presenterProvider;

  /**
   * The DialogView passed here is wrapped as the view provider, and it is the only view the
   * presenter is built with.
   */
  public LoginComponent(AppComponent appComponent, DialogView dialogView) {
    initialize(appComponent, dialogView);
  }

  public static ActivityComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  // RxPermissions is built from the app manager; model, permissions and presenter are created once per component.
  public final void initialize(final AppComponent appComponent, final DialogView dialogView) {
    // Assignment follows dependencies: cacheProvider must be set before rxPermissionsProvider, and
    // all six inputs before presenterProvider, because each factory captures the field values
    // present when it is created.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(LoginModelFactory.create(repositoryProvider));
    this.module = InstanceFactory.create(dialogView);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheProvider = new CacheProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck builds RxPermissions on the first get() and returns that same object afterwards.
    this.rxPermissionsProvider = DoubleCheck.provider(ActivityPermissionsFactory.create(cacheProvider));
    // The argument order must match the factory's parameters: model, view, error handler,
    // AppManager, Application, then RxPermissions.
    this.presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider, cacheProvider, applicationProvider, rxPermissionsProvider));
  }

  /**
   * Each interface method forwards to its typed inject method and ignores the returned instance.
   */
  @Override
  public void injectAboutUs(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  @Override
  public void injectAccountSwitch(AccountSwitchActivity activity) {
    injectAccountSwitchActivity(activity);
  }

  @Override
  public void injectLogin(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void injectAgreement(AgreementActivity activity) {
    injectAgreementActivity(activity);
  }

  public final AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final AccountSwitchActivity injectAccountSwitchActivity(AccountSwitchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Whichever of the four inject methods runs first builds the presenter. Later calls on this
   * component reuse that object.
   */
  public final LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately. Order is free, and a repeated call keeps the last value.
   */
  public static final class LoginComponentBuilder implements ActivityComponentBuilder {
    public DialogView module;

    public AppComponent component;

    @Override
    public LoginComponentBuilder module(DialogView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LoginComponentBuilder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException naming DialogView or AppComponent if that setter was never
      // called.
      Preconditions.checkBuilderRequirement(module, DialogView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new LoginComponent(component, module);
    }
  }

  // Reads the repository manager from the app-wide component.
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached: each get() reads repositoryManager() again and turns a null into a
      // NullPointerException with this message.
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

  /**
   * Supplies the AppManager on each get(). It feeds both ActivityPermissionsFactory and the
   * presenter factory.
   */
  public static class CacheProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application from AppComponent with the same null check.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
