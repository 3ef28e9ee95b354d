/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: where models get their
 * Retrofit services.
 */
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();
}
