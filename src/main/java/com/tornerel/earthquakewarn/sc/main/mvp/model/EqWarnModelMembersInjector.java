package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import c.b_2;

/**
 * Writes fields directly, so EqWarnModel's gson and application must remain non-private within
 * this package.
 */
public final class EqWarnModelMembersInjector implements b_2<EqWarnModel> {

    public static void injectGson(EqWarnModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(EqWarnModel instance, Application application) {
        instance.application = application;
    }
}
