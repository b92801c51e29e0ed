/*
 * Adapts the static ActivityPermissionsModule.providePermissions to the Factory interface: get
 * pulls an AppManager from the stored provider and hands it to the static providePermissions. The
 * static create and providePermissions let a caller build the factory, or obtain a value, without
 * holding an instance.
 */
package app.di.module;

import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides RxPermissions through ActivityPermissionsModule, i.e. over the activity the AppManager
 * reports as current when get is called. No caching: each get builds a new instance.
 */
public final class ActivityPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<AppManager> appManagerProvider;

    public ActivityPermissionsFactory(Provider<AppManager> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    public static ActivityPermissionsFactory create(Provider<AppManager> appManagerProvider) {
        return new ActivityPermissionsFactory(appManagerProvider);
    }

    public static RxPermissions providePermissions(AppManager appManager) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null, so a null never reaches an injection site.
        return Preconditions.checkNotNull(
                ActivityPermissionsModule.providePermissions(appManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissions(appManagerProvider.get());
    }
}
