package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import c.c.b_2;
import e.a.a_2;

/**
 * Each get() builds a new EqBulletinModel; no instance is cached or shared.
 */
public final class EqBulletinModelFactory implements b_2<EqBulletinModel> {
    private final a_2<k> repositoryManagerProvider;
    private final a_2<Gson> gsonProvider;
    private final a_2<Application> applicationProvider;

    public EqBulletinModelFactory(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EqBulletinModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static EqBulletinModelFactory create(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new EqBulletinModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor runs first and field injection follows, so gson and application are null
     * until both inject calls finish. Nothing should use the instance before this returns.
     */
    public static EqBulletinModel provideInstance(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        EqBulletinModel instance = new EqBulletinModel(repositoryManagerProvider.get());
        EqBulletinModelMembersInjector.injectGson(instance, gsonProvider.get());
        EqBulletinModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
