/*
 * Turns a Provider of IRepositoryManager into a Provider of PayModel, deferring both the manager
 * lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.PayModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PayModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class PayModelFactory implements Factory<PayModel> {
    /**
     * Stored unresolved; nothing is read from it at construction time.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public PayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PayModel get() {
        // A null manager from the provider reaches the PayModel constructor unchecked.
        return new PayModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static PayModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PayModelFactory(repositoryManagerProvider);
    }
}
