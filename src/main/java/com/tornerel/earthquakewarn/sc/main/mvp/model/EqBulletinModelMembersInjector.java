/*
 * Sets an EqBulletinModel's gson and application fields by direct assignment, which works because
 * both classes sit in this package; EqBulletinModelFactory calls these just after constructing the
 * model.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class EqBulletinModelMembersInjector {

    public static void injectGson(EqBulletinModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(EqBulletinModel instance, Application application) {
        instance.application = application;
    }
}
