/*
 * Provides RxPermissions for a ShopView: get pulls the view from the stored provider and hands it
 * to the static providePermissions, which wraps the view's activity. The static create and
 * providePermissions let a caller obtain the factory or a value without an instance.
 */
package app.di.module;

import androidx.fragment.app.FragmentActivity;

import app.contract.ShopView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the RxPermissions for the account screens. No caching here: each get builds a new RxPermissions
 * over the activity of the view the provider returns at that moment (components wrap it in
 * DoubleCheck). The view's activity must be a FragmentActivity, otherwise the cast throws.
 */
public final class UserModuleRxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<ShopView> viewProvider;

    public UserModuleRxPermissionsFactory(Provider<ShopView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static UserModuleRxPermissionsFactory create(Provider<ShopView> viewProvider) {
        return new UserModuleRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions providePermissions(ShopView view) {
        // The cast runs before checkNotNull; a null activity passes the cast unchanged into the
        // constructor, while any other non-FragmentActivity throws ClassCastException.
        return Preconditions.checkNotNull(
                new RxPermissions((FragmentActivity) view.getActivity()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissions(viewProvider.get());
    }
}
