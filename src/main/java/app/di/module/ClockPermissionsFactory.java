/*
 * Turns a provider of ClockView into RxPermissions on demand: get asks the provider for the view
 * and passes it to the static providePermissions. The static create and providePermissions let a
 * caller build the factory or a value without an instance.
 */
package app.di.module;

import androidx.fragment.app.FragmentActivity;

import app.ui.clock.ClockView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the RxPermissions for the check-in (clock) screens. No caching here: each get builds a new RxPermissions
 * over the activity of the view the provider returns at that moment (components wrap it in
 * DoubleCheck). The view's activity must be a FragmentActivity, otherwise the cast throws.
 */
public final class ClockPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<ClockView> viewProvider;

    public ClockPermissionsFactory(Provider<ClockView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ClockPermissionsFactory create(Provider<ClockView> viewProvider) {
        return new ClockPermissionsFactory(viewProvider);
    }

    public static RxPermissions providePermissions(ClockView view) {
        // The cast runs before the null check, so a wrong activity type fails here with
        // ClassCastException; a null activity passes the cast unchanged and goes into the
        // RxPermissions constructor.
        return Preconditions.checkNotNull(
                new RxPermissions((FragmentActivity) view.getActivity()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissions(viewProvider.get());
    }
}
