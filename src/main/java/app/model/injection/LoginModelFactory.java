/*
 * Turns a Provider of IRepositoryManager into a Provider of LoginModel, deferring both the manager
 * lookup and the model construction until get() is called.
 */
package app.model.injection;

import com.app.hongxinglin.ui.model.LoginModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoginModel: every get() builds a new model over the repository manager read from
 * the provider at that moment. Components wrap it in DoubleCheck to keep one model each.
 */
public final class LoginModelFactory implements Factory<LoginModel> {
    /**
     * Stored unresolved; nothing is fetched from it at construction time.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public LoginModel get() {
        // A null manager from the provider reaches the LoginModel constructor unchecked.
        return new LoginModel(repositoryManagerProvider.get());
    }

    /**
     * Forwards to the constructor and adds nothing.
     */
    public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LoginModelFactory(repositoryManagerProvider);
    }
}
