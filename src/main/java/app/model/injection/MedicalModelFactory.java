/*
 * Turns a Provider of IRepositoryManager into a Provider of MedicalModel, deferring both the
 * manager lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.medical.MedicalModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MedicalModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class MedicalModelFactory implements Factory<MedicalModel> {
    /**
     * Kept unresolved; the constructor does not query it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public MedicalModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MedicalModel get() {
        // A null manager from the provider reaches the MedicalModel constructor unchecked.
        return new MedicalModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static MedicalModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MedicalModelFactory(repositoryManagerProvider);
    }
}
