/*
 * Converts a PlayerView provider into RxPermissions: each get fetches the view and delegates to
 * the static providePermissions, which builds the object over the view's activity. The static
 * create method and the static providePermissions serve callers that want the factory or a value
 * without an instance.
 */
package app.di.module;

import androidx.fragment.app.FragmentActivity;

import app.contract.PlayerView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the RxPermissions for the course column and player screens. No caching here: each get builds a new RxPermissions
 * over the activity of the view the provider returns at that moment (components wrap it in
 * DoubleCheck). The view's activity must be a FragmentActivity, otherwise the cast throws.
 */
public final class ColumnSuggestRxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<PlayerView> viewProvider;

    public ColumnSuggestRxPermissionsFactory(Provider<PlayerView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ColumnSuggestRxPermissionsFactory create(Provider<PlayerView> viewProvider) {
        return new ColumnSuggestRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions providePermissions(PlayerView view) {
        return Preconditions.checkNotNull(
                new RxPermissions((FragmentActivity) view.getActivity()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        // Because the provider is read on every call, views that differ between calls yield
        // permissions bound to different activities.
        return providePermissions(viewProvider.get());
    }
}
