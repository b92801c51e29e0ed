// Replacement for MVPArms (com.jess.arms) IRepositoryManager, written from the app's calls.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * MVPArms adds obtainCacheService, clearAllCache.
 */
public interface IRepositoryManager {

    /** The Retrofit implementation of a service interface, created once and reused. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
