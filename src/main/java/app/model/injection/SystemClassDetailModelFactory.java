/*
 * Turns a Provider of IRepositoryManager into a Provider of SystemClassDetailModel, deferring both
 * the manager lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.SystemClassDetailModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SystemClassDetailModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class SystemClassDetailModelFactory implements Factory<SystemClassDetailModel> {
    /**
     * Stored unresolved; nothing is fetched from it at construction time.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public SystemClassDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SystemClassDetailModel get() {
        // Whatever the provider returns, null included, goes straight into the
        // SystemClassDetailModel constructor without a check.
        return new SystemClassDetailModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static SystemClassDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SystemClassDetailModelFactory(repositoryManagerProvider);
    }
}
