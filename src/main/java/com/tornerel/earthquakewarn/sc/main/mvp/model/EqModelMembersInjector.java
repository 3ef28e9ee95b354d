/*
 * Assigns Gson and Application directly into an EqModel's fields, accessible because both classes
 * share this package; EqModelFactory calls both after constructing it.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class EqModelMembersInjector {

    public static void injectGson(EqModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(EqModel instance, Application application) {
        instance.application = application;
    }
}
