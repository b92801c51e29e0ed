/*
 * Adapts a Provider of IRepositoryManager into a Provider of BindPhoneModel; neither the manager
 * nor the model is touched until get() runs.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.BindPhoneModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BindPhoneModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class BindPhoneModel_Factory implements Factory<BindPhoneModel> {
    /**
     * Stored as is; nothing is fetched from it at construction time.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public BindPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BindPhoneModel get() {
        // The manager is passed to the BindPhoneModel constructor without a null check.
        return new BindPhoneModel(repositoryManagerProvider.get());
    }

    /**
     * Same result as the constructor, with no extra checks or caching.
     */
    public static BindPhoneModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BindPhoneModel_Factory(repositoryManagerProvider);
    }
}
