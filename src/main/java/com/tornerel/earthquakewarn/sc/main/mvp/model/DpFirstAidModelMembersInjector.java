/*
 * Writes Gson and Application straight into a DpFirstAidModel's fields, reachable because both
 * classes share this package; DpFirstAidModelFactory calls both right after construction.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class DpFirstAidModelMembersInjector {

    public static void injectGson(DpFirstAidModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DpFirstAidModel instance, Application application) {
        instance.application = application;
    }
}
