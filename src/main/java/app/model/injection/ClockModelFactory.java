/*
 * Adapts a Provider of IRepositoryManager into a Provider of ClockModel, so the manager is looked
 * up and the model built only inside get().
 */
package app.model.injection;

import com.app.hongxinglin.ui.clock.ClockModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ClockModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class ClockModelFactory implements Factory<ClockModel> {
    /**
     * Kept unresolved; the constructor does not call it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public ClockModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ClockModel get() {
        // A null manager from the provider reaches the ClockModel constructor unchecked.
        return new ClockModel(repositoryManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor; adds no checks or caching.
     */
    public static ClockModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ClockModelFactory(repositoryManagerProvider);
    }
}
