/*
 * Turns a Provider of IRepositoryManager into a Provider of ClassifyModel, postponing the manager
 * lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.ClassifyModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ClassifyModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class ClassifyModel_Factory implements Factory<ClassifyModel> {
    /**
     * Held unresolved; the constructor never queries it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public ClassifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ClassifyModel get() {
        // Whatever the provider returns, null included, goes straight into the ClassifyModel
        // constructor.
        return new ClassifyModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static ClassifyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ClassifyModel_Factory(repositoryManagerProvider);
    }
}
