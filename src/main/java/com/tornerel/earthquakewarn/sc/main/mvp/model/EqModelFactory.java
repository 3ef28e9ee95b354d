package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import c.c.b_2;
import e.a.a_2;

/**
 * Each get() builds a new EqModel; no instance is cached between calls.
 */
public final class EqModelFactory implements b_2<EqModel> {
    private final a_2<k> repositoryManagerProvider;
    private final a_2<Gson> gsonProvider;
    private final a_2<Application> applicationProvider;

    public EqModelFactory(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EqModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static EqModelFactory create(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new EqModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor receives only repositoryManagerProvider's value. gson and application are
     * null until both inject calls below have run, so the instance must not be used before this
     * returns.
     */
    public static EqModel provideInstance(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        EqModel instance = new EqModel(repositoryManagerProvider.get());
        EqModelMembersInjector.injectGson(instance, gsonProvider.get());
        EqModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
