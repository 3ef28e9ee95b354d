/*
 * Assigns Gson and Application straight into a MineModel's fields, reachable because both classes
 * share this package; MineModelFactory calls both after constructing the model.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class MineModelMembersInjector {

    public static void injectGson(MineModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MineModel instance, Application application) {
        instance.application = application;
    }
}
