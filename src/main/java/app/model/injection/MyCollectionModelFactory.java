/*
 * Adapts a Provider of IRepositoryManager into a Provider of MyCollectionModel, so the manager is
 * looked up and the model built only when get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.MyCollectionModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MyCollectionModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class MyCollectionModelFactory implements Factory<MyCollectionModel> {
    /**
     * Held unresolved; the constructor never calls it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public MyCollectionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MyCollectionModel get() {
        // The manager is handed to the MyCollectionModel constructor as returned, without a null
        // check.
        return new MyCollectionModel(repositoryManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor; adds no checks or caching.
     */
    public static MyCollectionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MyCollectionModelFactory(repositoryManagerProvider);
    }
}
