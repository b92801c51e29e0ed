/*
 * Turns a Provider of IRepositoryManager into a Provider of AddressModel, deferring both the
 * manager lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.AddressModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddressModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class AddressModelFactory implements Factory<AddressModel> {
    /**
     * Held unresolved; the constructor never calls it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public AddressModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AddressModel get() {
        // A null manager from the provider reaches the AddressModel constructor unchecked.
        return new AddressModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static AddressModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AddressModelFactory(repositoryManagerProvider);
    }
}
