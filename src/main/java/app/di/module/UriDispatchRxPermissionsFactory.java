/*
 * Turns a MessageView provider into RxPermissions: get obtains the view and forwards it to the
 * static providePermissions, which builds the object over that view's activity. The static create
 * and providePermissions can be called without a factory instance.
 */
package app.di.module;

import androidx.fragment.app.FragmentActivity;

import app.contract.MessageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the RxPermissions for the URI dispatch screen. No caching here: each get builds a new RxPermissions
 * over the activity of the view the provider returns at that moment (components wrap it in
 * DoubleCheck). The view's activity must be a FragmentActivity, otherwise the cast throws.
 */
public final class UriDispatchRxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<MessageView> viewProvider;

    public UriDispatchRxPermissionsFactory(Provider<MessageView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static UriDispatchRxPermissionsFactory create(Provider<MessageView> viewProvider) {
        return new UriDispatchRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions providePermissions(MessageView view) {
        return Preconditions.checkNotNull(
                new RxPermissions((FragmentActivity) view.getActivity()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        // The provider is read afresh on every call, so the RxPermissions always reflects the view
        // the provider returns at that moment.
        return providePermissions(viewProvider.get());
    }
}
