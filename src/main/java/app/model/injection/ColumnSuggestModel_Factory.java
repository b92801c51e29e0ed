/*
 * Adapts a Provider of IRepositoryManager into a Provider of ColumnSuggestModel; the manager is
 * looked up and the model built only when get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.ColumnSuggestModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ColumnSuggestModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class ColumnSuggestModel_Factory implements Factory<ColumnSuggestModel> {
    /**
     * Held unresolved; the constructor never calls it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public ColumnSuggestModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ColumnSuggestModel get() {
        // Whatever the provider returns, null included, is passed straight to the
        // ColumnSuggestModel constructor.
        return new ColumnSuggestModel(repositoryManagerProvider.get());
    }

    /**
     * Same result as the constructor, with no extra checks or caching.
     */
    public static ColumnSuggestModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ColumnSuggestModel_Factory(repositoryManagerProvider);
    }
}
