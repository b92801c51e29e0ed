/*
 * Adapts a Provider of IRepositoryManager into a Provider of FindModel, so nothing is looked up or
 * built until get() runs.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.FindModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FindModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class FindModelFactory implements Factory<FindModel> {
    /**
     * Held unresolved; the constructor never calls it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public FindModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public FindModel get() {
        // The manager goes to the FindModel constructor without a null check.
        return new FindModel(repositoryManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor; adds no checks or caching.
     */
    public static FindModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new FindModelFactory(repositoryManagerProvider);
    }
}
