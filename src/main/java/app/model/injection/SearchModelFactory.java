/*
 * Turns a Provider of IRepositoryManager into a Provider of SearchModel, deferring both the
 * manager lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.SearchModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SearchModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class SearchModelFactory implements Factory<SearchModel> {
    /**
     * Kept unresolved; the constructor does not query it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public SearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SearchModel get() {
        // A null manager from the provider reaches the SearchModel constructor unchecked.
        return new SearchModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static SearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SearchModelFactory(repositoryManagerProvider);
    }
}
