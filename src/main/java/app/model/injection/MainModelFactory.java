/*
 * Adapts a Provider of IRepositoryManager into a Provider of MainModel; the lookup and the
 * construction both happen only inside get().
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.MainModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MainModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class MainModelFactory implements Factory<MainModel> {
    /**
     * Held unresolved; the constructor never calls it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MainModel get() {
        // Whatever the provider returns, null included, goes straight into the MainModel
        // constructor.
        return new MainModel(repositoryManagerProvider.get());
    }

    /**
     * Same result as the constructor, with no extra checks or caching.
     */
    public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModelFactory(repositoryManagerProvider);
    }
}
