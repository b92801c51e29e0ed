/*
 * Turns a Provider of IRepositoryManager into a Provider of TeacherModel, deferring both the
 * manager lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.TeacherModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TeacherModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class TeacherModelFactory implements Factory<TeacherModel> {
    /**
     * Kept unresolved; the constructor does not query it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public TeacherModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TeacherModel get() {
        // The manager is handed to the TeacherModel constructor as returned, without a null check.
        return new TeacherModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static TeacherModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TeacherModelFactory(repositoryManagerProvider);
    }
}
