/*
 * Adapts a Provider of IRepositoryManager into a Provider of PersonModel; the lookup and the
 * construction both wait until get() runs.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.PersonModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PersonModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class PersonModelFactory implements Factory<PersonModel> {
    /**
     * Held unresolved; the constructor never calls it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public PersonModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PersonModel get() {
        // Whatever the provider returns, null included, is passed straight to the PersonModel
        // constructor.
        return new PersonModel(repositoryManagerProvider.get());
    }

    /**
     * Same result as the constructor, with no extra checks or caching.
     */
    public static PersonModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PersonModelFactory(repositoryManagerProvider);
    }
}
