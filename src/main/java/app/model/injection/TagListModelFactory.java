/*
 * Adapts a Provider of IRepositoryManager into a Provider of TagListModel, so the lookup and the
 * construction both wait until get() runs.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.TagListModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TagListModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class TagListModelFactory implements Factory<TagListModel> {
    /**
     * Held unresolved; the constructor never calls it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public TagListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TagListModel get() {
        // A null manager from the provider reaches the TagListModel constructor unchecked.
        return new TagListModel(repositoryManagerProvider.get());
    }

    /**
     * Same result as the constructor, with no extra checks or caching.
     */
    public static TagListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TagListModelFactory(repositoryManagerProvider);
    }
}
