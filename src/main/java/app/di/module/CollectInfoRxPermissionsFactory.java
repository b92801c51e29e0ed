/*
 * Builds RxPermissions from a CollectionView2: get reads the view from the stored provider and
 * forwards it to the static providePermissions, which wraps the view's activity. Static create and
 * providePermissions also allow building the factory or the value directly, without an instance.
 */
package app.di.module;

import androidx.fragment.app.FragmentActivity;

import app.contract.CollectionView2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the RxPermissions for the information collection screen. No caching here: each get builds a new RxPermissions
 * over the activity of the view the provider returns at that moment (components wrap it in
 * DoubleCheck). The view's activity must be a FragmentActivity, otherwise the cast throws.
 */
public final class CollectInfoRxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<CollectionView2> viewProvider;

    public CollectInfoRxPermissionsFactory(Provider<CollectionView2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static CollectInfoRxPermissionsFactory create(Provider<CollectionView2> viewProvider) {
        return new CollectInfoRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions providePermissions(CollectionView2 view) {
        // A constructor call never yields null, so this checkNotNull cannot fire; the only
        // failures come from getActivity, the FragmentActivity cast or the RxPermissions
        // constructor itself.
        return Preconditions.checkNotNull(
                new RxPermissions((FragmentActivity) view.getActivity()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissions(viewProvider.get());
    }
}
