/*
 * Adapts a Provider of IRepositoryManager into a Provider of UriDispatchModel, so the manager is
 * looked up and the model built only when get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.UriDispatchModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UriDispatchModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class UriDispatchModelFactory implements Factory<UriDispatchModel> {
    /**
     * Held unresolved; the constructor never calls it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public UriDispatchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UriDispatchModel get() {
        // Whatever the provider returns, null included, is passed straight to the UriDispatchModel
        // constructor.
        return new UriDispatchModel(repositoryManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor; adds no checks or caching.
     */
    public static UriDispatchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UriDispatchModelFactory(repositoryManagerProvider);
    }
}
