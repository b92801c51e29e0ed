/*
 * Turns a Provider of IRepositoryManager into a Provider of CollectInfoModel, deferring the
 * manager lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.CollectInfoModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CollectInfoModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class CollectInfoModel_Factory implements Factory<CollectInfoModel> {
    /**
     * Stored unresolved; nothing is read from it at construction time.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public CollectInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CollectInfoModel get() {
        // The manager is handed to the CollectInfoModel constructor as returned, without a null
        // check.
        return new CollectInfoModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static CollectInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CollectInfoModel_Factory(repositoryManagerProvider);
    }
}
