/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the hook that lets the app
 * adjust the shared Gson.
 */
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public final class AppModule {
    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
