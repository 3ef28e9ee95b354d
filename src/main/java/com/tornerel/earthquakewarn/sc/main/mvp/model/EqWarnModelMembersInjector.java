/*
 * Writes Gson and Application directly into an EqWarnModel's fields, visible here because both
 * classes share the package; EqWarnModelFactory calls both after construction.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class EqWarnModelMembersInjector {

    public static void injectGson(EqWarnModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(EqWarnModel instance, Application application) {
        instance.application = application;
    }
}
