/*
 * Adapts a Provider of IRepositoryManager into a Provider of StudyCoreModel, so the manager is
 * looked up and the model built only inside get().
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.StudyCoreModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StudyCoreModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class StudyCoreModelFactory implements Factory<StudyCoreModel> {
    /**
     * Held unresolved; the constructor never calls it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public StudyCoreModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public StudyCoreModel get() {
        // The manager goes to the StudyCoreModel constructor as returned, without a null check.
        return new StudyCoreModel(repositoryManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor; adds no checks or caching.
     */
    public static StudyCoreModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new StudyCoreModelFactory(repositoryManagerProvider);
    }
}
