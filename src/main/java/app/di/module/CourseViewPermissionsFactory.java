/*
 * Produces RxPermissions for a CourseView: get takes the view from the stored provider and passes
 * it to the static providePermissions, which builds the object over that view's activity. The
 * static create and providePermissions can be called without a factory instance.
 */
package app.di.module;

import androidx.fragment.app.FragmentActivity;

import app.curriculum.nav.CourseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the RxPermissions for the course detail screens. No caching here: each get builds a new RxPermissions
 * over the activity of the view the provider returns at that moment (components wrap it in
 * DoubleCheck). The view's activity must be a FragmentActivity, otherwise the cast throws.
 */
public final class CourseViewPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<CourseView> viewProvider;

    public CourseViewPermissionsFactory(Provider<CourseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static CourseViewPermissionsFactory create(Provider<CourseView> viewProvider) {
        return new CourseViewPermissionsFactory(viewProvider);
    }

    /**
     * A null CourseView fails at view.getActivity with NullPointerException before any
     * RxPermissions is built.
     */
    public static RxPermissions providePermissions(CourseView view) {
        return Preconditions.checkNotNull(
                new RxPermissions((FragmentActivity) view.getActivity()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissions(viewProvider.get());
    }
}
