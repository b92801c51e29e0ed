// Replacement for MVPArms (com.jess.arms) RepositoryManager, written from the app's calls: hands
// out Retrofit services, one instance per interface, from a Retrofit built on first use.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import dagger.Lazy;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Lazy<Retrofit> mRetrofit;
    /**
     * A plain map that never evicts, whereas MVPArms keeps services in a size-limited cache from
     * its cache factory.
     */
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(@NonNull Lazy<Retrofit> retrofit) {
        this.mRetrofit = Preconditions.checkNotNull(retrofit, "%s cannot be null", Retrofit.class.getName());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service cannot be null");
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return (T) retrofitService;
    }
}
