/*
 * Adapts FragmentPermissionsModule to Dagger's Factory interface. Each get pulls the
 * MedicalCardView from its provider, builds a new RxPermissions from it and rejects a null result.
 */
package app.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.medicalcard.di.MedicalCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<MedicalCardView> viewProvider;

    public RxPermissionsFactory(Provider<MedicalCardView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static RxPermissionsFactory create(Provider<MedicalCardView> viewProvider) {
        return new RxPermissionsFactory(viewProvider);
    }

    /**
     * Static entry point usable without a factory instance; a null from the module raises a
     * NullPointerException with the given message.
     */
    public static RxPermissions providePermissionsInstance(MedicalCardView view) {
        return Preconditions.checkNotNull(
                FragmentPermissionsModule.providePermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissionsInstance(viewProvider.get());
    }
}
