/*
 * Gives medical screens Retrofit service instances without dependency injection. It reaches the
 * app component through the application delegate's context and asks its repository manager for the
 * service.
 */
package com.app.hongxinglin.ui.medical;

import com.app.hongxinglin.app.tinker.HxlApplicationDelegate;
import com.jess.arms.utils.ArmsUtils;

/**
 * Retrofit services for the medical screens, taken from the app-wide repository manager (the same
 * cached service instances that the other models obtain through mRepositoryManager).
 */
public final class ServiceFactory {

    /**
     * Private so the class holds only the static factory.
     */
    private ServiceFactory() {
    }

    public static <T> T create(Class<T> service) {
        // The component is looked up on every call; this class caches nothing, and any reuse of
        // instances happens in the repository manager.
        return ArmsUtils.obtainAppComponentFromContext(HxlApplicationDelegate.get().getAppContext())
                .repositoryManager()
                .obtainRetrofitService(service);
    }
}
