/*
 * Supplies the tool screens' presenter, built from the app-wide AppComponent plus the view handed
 * to the builder. initialize links the providers so the presenter factory receives the cached
 * model, the view, the error handler, the AppManager and the Application; the last three are read
 * from AppComponent when asked for. Each interface method forwards to a typed inject method that
 * writes the cached presenter into the screen's mPresenter field, using
 * BaseActivity_MembersInjector for activities and BaseFragment_MembersInjector for fragments.
 * Components are built through FindComponentBuilder, which requires both inputs before it calls
 * the constructor.
 */
package app.di.component;

import android.app.Application;
import com.app.hongxinglin.ui.model.FindModel;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.activity.AnatomyActivity;
import com.app.hongxinglin.ui.tool.activity.AnatomyDetailActivity;
import com.app.hongxinglin.ui.tool.activity.DianXueDetailActivity;
import com.app.hongxinglin.ui.tool.activity.DictDetailActivity;
import com.app.hongxinglin.ui.tool.activity.GongYiBanActivity;
import com.app.hongxinglin.ui.tool.activity.HealthReportActivity;
import com.app.hongxinglin.ui.tool.activity.JingLuoHomeActivity;
import com.app.hongxinglin.ui.tool.activity.MassageDetailActivity;
import com.app.hongxinglin.ui.tool.activity.MassageMoreActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianDetailActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianHomeActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianSearchActivity;
import com.app.hongxinglin.ui.tool.activity.SearchAnatomyActivity;
import com.app.hongxinglin.ui.tool.activity.SearchJingLuoActivity;
import com.app.hongxinglin.ui.tool.activity.ThreeZhenActivity;
import com.app.hongxinglin.ui.tool.activity.WuXing2Activity;
import com.app.hongxinglin.ui.tool.activity.WuXingActivity;
import com.app.hongxinglin.ui.tool.activity.WuXingDetailActivity;
import com.app.hongxinglin.ui.tool.activity.YinYangActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanTiActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanTiDetailActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanYeDetailActivity;
import com.app.hongxinglin.ui.tool.fragment.JingLuoFragment;
import com.app.hongxinglin.ui.tool.fragment.Massage1Fragment;
import com.app.hongxinglin.ui.tool.fragment.Massage2Fragment;
import com.app.hongxinglin.ui.tool.fragment.Massage3Fragment;
import com.app.hongxinglin.ui.tool.fragment.ToolCenterFragment;
import com.app.hongxinglin.ui.tool.fragment.XueWeiFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import app.contract.FindView;
import app.model.injection.FindModelFactory;
import app.presenter.injection.FindPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the tool screens, built from a FindView. All of the activities and fragments
 * listed below get the single presenter cached by DoubleCheck. One component instance therefore
 * shares its presenter and view across every screen it injects.
 */
public final class FindComponent implements ToolComponent {
  public Provider<IRepositoryManager> repositoryProvider;

  public Provider<FindModel> modelProvider;

  public Provider<FindView> module;

  public Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Holds the AppManager provider taken from AppComponent; it is one of the five providers handed
   * to the presenter factory.
   */
  public Provider<AppManager> cacheProvider;

  public Provider<Application> applicationProvider;

  public Provider<FindPresenter> presenterProvider;

  /**
   * The FindView given here is the only view the presenter is built with. Whichever screens this
   * component injects, the presenter works against this one object.
   */
  public FindComponent(AppComponent appComponent, FindView massageView) {
    initialize(appComponent, massageView);
  }

  /**
   * Callers work through the ToolComponentBuilder interface, whose setter and build methods the
   * concrete builder overrides.
   */
  public static ToolComponentBuilder builder() {
    return new FindComponentBuilder();
  }

  // Model and presenter are created once per component through DoubleCheck.
  public final void initialize(final AppComponent appComponent, final FindView massageView) {
    // Providers are assigned in dependency order: repositoryProvider before modelProvider, and
    // module, errorHandlerProvider, cacheProvider and applicationProvider before
    // presenterProvider. Each factory receives the field values as they stand when it is created,
    // so a field assigned later would reach it as null.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    // DoubleCheck builds the FindModel on the first get() and keeps returning that object for the
    // life of this component.
    this.modelProvider = DoubleCheck.provider(FindModelFactory.create(repositoryProvider));
    this.module = InstanceFactory.create(massageView);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheProvider = new CacheProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The presenter is built on the first inject call, not here. From then on
    // presenterProvider.get() returns that same FindPresenter to each screen this component
    // injects, so state held by the presenter is visible across those screens.
    this.presenterProvider = DoubleCheck.provider(FindPresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider, cacheProvider, applicationProvider));
  }

  /**
   * Each interface method forwards to the typed inject method below and ignores the returned
   * instance; the screen passed in is modified in place.
   */
  @Override
  public void injectAnatomyDetail(AnatomyDetailActivity activity) {
    injectAnatomyDetailActivity(activity);
  }

  @Override
  public void injectAnatomy(AnatomyActivity activity) {
    injectAnatomyActivity(activity);
  }

  @Override
  public void injectYinYang(YinYangActivity activity) {
    injectYinYangActivity(activity);
  }

  @Override
  public void injectZhuanTiDetail(ZhuanTiDetailActivity activity) {
    injectZhuanTiDetailActivity(activity);
  }

  @Override
  public void injectZhuanTi(ZhuanTiActivity activity) {
    injectZhuanTiActivity(activity);
  }

  @Override
  public void injectMeridianSearch(MeridianSearchActivity activity) {
    injectMeridianSearchActivity(activity);
  }

  @Override
  public void injectWuXing(WuXingActivity activity) {
    injectWuXingActivity(activity);
  }

  @Override
  public void injectWuXing2(WuXing2Activity activity) {
    injectWuXing2Activity(activity);
  }

  /**
   * JingLuoFragment is a fragment, so its target uses the fragment-side injector. The same holds
   * for the ToolCenter, Massage1, Massage2, Massage3 and XueWei entries.
   */
  @Override
  public void injectJingLuo(JingLuoFragment fragment) {
    injectJingLuoFragment(fragment);
  }

  @Override
  public void injectGongYiBan(GongYiBanActivity activity) {
    injectGongYiBanActivity(activity);
  }

  @Override
  public void injectWuXingDetail(WuXingDetailActivity activity) {
    injectWuXingDetailActivity(activity);
  }

  @Override
  public void injectDictDetail(DictDetailActivity activity) {
    injectDictDetailActivity(activity);
  }

  /**
   * Forwards the tool center fragment, which gets the same presenter as the activities injected by
   * this component.
   */
  @Override
  public void injectToolCenter(ToolCenterFragment fragment) {
    injectToolCenterFragment(fragment);
  }

  @Override
  public void injectMassage3(Massage3Fragment fragment) {
    injectMassage3Fragment(fragment);
  }

  @Override
  public void injectMeridianHome(MeridianHomeActivity activity) {
    injectMeridianHomeActivity(activity);
  }

  @Override
  public void injectDianXueDetail(DianXueDetailActivity activity) {
    injectDianXueDetailActivity(activity);
  }

  @Override
  public void injectXueWei(XueWeiFragment fragment) {
    injectXueWeiFragment(fragment);
  }

  @Override
  public void injectMassage2(Massage2Fragment fragment) {
    injectMassage2Fragment(fragment);
  }

  @Override
  public void injectZhuanYeDetail(ZhuanYeDetailActivity activity) {
    injectZhuanYeDetailActivity(activity);
  }

  @Override
  public void injectZhuanYeBan(ZhuanYeBanActivity activity) {
    injectZhuanYeBanActivity(activity);
  }

  @Override
  public void injectHealthReport(HealthReportActivity activity) {
    injectHealthReportActivity(activity);
  }

  @Override
  public void injectMassageMore(MassageMoreActivity activity) {
    injectMassageMoreActivity(activity);
  }

  @Override
  public void injectMeridianDetail(MeridianDetailActivity activity) {
    injectMeridianDetailActivity(activity);
  }

  @Override
  public void injectJingLuoHome(JingLuoHomeActivity activity) {
    injectJingLuoHomeActivity(activity);
  }

  @Override
  public void injectThreeZhen(ThreeZhenActivity activity) {
    injectThreeZhenActivity(activity);
  }

  @Override
  public void injectSearchAnatomy(SearchAnatomyActivity activity) {
    injectSearchAnatomyActivity(activity);
  }

  @Override
  public void injectSearchJingLuo(SearchJingLuoActivity activity) {
    injectSearchJingLuoActivity(activity);
  }

  @Override
  public void injectMassage1(Massage1Fragment fragment) {
    injectMassage1Fragment(fragment);
  }

  @Override
  public void injectMassageDetail(MassageDetailActivity activity) {
    injectMassageDetailActivity(activity);
  }

  /**
   * Sets mPresenter through the activity base injector and returns the same instance for chaining.
   * If no presenter has been built yet, this call triggers creation of the model and the
   * presenter.
   */
  public final AnatomyActivity injectAnatomyActivity(AnatomyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final AnatomyDetailActivity injectAnatomyDetailActivity(AnatomyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final DianXueDetailActivity injectDianXueDetailActivity(DianXueDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final DictDetailActivity injectDictDetailActivity(DictDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final GongYiBanActivity injectGongYiBanActivity(GongYiBanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final HealthReportActivity injectHealthReportActivity(HealthReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fragment screens use BaseFragment_MembersInjector instead of the activity injector, but they
   * receive the very presenter object the activities get.
   */
  public final JingLuoFragment injectJingLuoFragment(JingLuoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final JingLuoHomeActivity injectJingLuoHomeActivity(JingLuoHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The three massage fragments are injected identically, so a presenter change made from one of
   * them is seen by the other two when they come from the same component.
   */
  public final Massage1Fragment injectMassage1Fragment(Massage1Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final Massage2Fragment injectMassage2Fragment(Massage2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final Massage3Fragment injectMassage3Fragment(Massage3Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final MassageDetailActivity injectMassageDetailActivity(MassageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final MassageMoreActivity injectMassageMoreActivity(MassageMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final MeridianDetailActivity injectMeridianDetailActivity(MeridianDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final MeridianHomeActivity injectMeridianHomeActivity(MeridianHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final MeridianSearchActivity injectMeridianSearchActivity(MeridianSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final SearchAnatomyActivity injectSearchAnatomyActivity(SearchAnatomyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final SearchJingLuoActivity injectSearchJingLuoActivity(SearchJingLuoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ThreeZhenActivity injectThreeZhenActivity(ThreeZhenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Like the other fragment injectors, this hands the tool center the presenter already shared
   * with the activities rather than a fresh one.
   */
  public final ToolCenterFragment injectToolCenterFragment(ToolCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final WuXing2Activity injectWuXing2Activity(WuXing2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final WuXingActivity injectWuXingActivity(WuXingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final WuXingDetailActivity injectWuXingDetailActivity(WuXingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final XueWeiFragment injectXueWeiFragment(XueWeiFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Activity injectors differ only in the parameter type. The type decides which screen class
   * receives the cached presenter.
   */
  public final YinYangActivity injectYinYangActivity(YinYangActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ZhuanTiActivity injectZhuanTiActivity(ZhuanTiActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ZhuanTiDetailActivity injectZhuanTiDetailActivity(ZhuanTiDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ZhuanYeBanActivity injectZhuanYeBanActivity(ZhuanYeBanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adding a screen takes a typed method like this one, using BaseActivity_MembersInjector for
   * activities or BaseFragment_MembersInjector for fragments, plus a forwarding method like those
   * above.
   */
  public final ZhuanYeDetailActivity injectZhuanYeDetailActivity(ZhuanYeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException. They may be called in either
   * order, and a repeated call keeps the last value.
   */
  public static final class FindComponentBuilder implements ToolComponentBuilder {
    public FindView module;

    public AppComponent component;

    @Override
    public FindComponentBuilder module(FindView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public FindComponentBuilder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ToolComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming FindView or AppComponent when
      // that setter was skipped, so the constructor never sees a null input.
      Preconditions.checkBuilderRequirement(module, FindView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new FindComponent(component, module);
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
      // Each get() calls repositoryManager() anew, and a null result becomes a
      // NullPointerException with this message instead of a null reaching FindModelFactory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to rxErrorHandler() with the same null check. Nothing is cached here, so how often
   * the handler is read depends on when the presenter factory calls get().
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
   * Supplies the AppManager from appManager() on each get(), with the same null check as the other
   * providers.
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
   * Supplies the Application from AppComponent with the same null check; it is the last provider
   * passed to the presenter factory.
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
