/*
 * Turns a Provider of IRepositoryManager into a Provider of CouponModel, deferring both the
 * manager lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.CouponModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CouponModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class CouponModelFactory implements Factory<CouponModel> {
    /**
     * Kept unresolved; the constructor does not query it.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public CouponModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CouponModel get() {
        // A null manager from the provider reaches the CouponModel constructor unchecked.
        return new CouponModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static CouponModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CouponModelFactory(repositoryManagerProvider);
    }
}
