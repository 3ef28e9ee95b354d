/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: creates each Retrofit
 * service once and hands out the same instance afterwards.
 */
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Retrofit mRetrofit;
    /**
     * MVPArms keeps services in a size-limited LRU cache; this HashMap never evicts one.
     */
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Application application, Retrofit retrofit) {
        mApplication = application;
        mRetrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return (T) retrofitService;
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
