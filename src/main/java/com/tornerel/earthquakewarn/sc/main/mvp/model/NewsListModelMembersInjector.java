/*
 * Writes Gson and Application directly into a NewsListModel's fields, accessible because both
 * classes share this package; NewsListModelFactory calls both after construction.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class NewsListModelMembersInjector {

    public static void injectGson(NewsListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NewsListModel instance, Application application) {
        instance.application = application;
    }
}
