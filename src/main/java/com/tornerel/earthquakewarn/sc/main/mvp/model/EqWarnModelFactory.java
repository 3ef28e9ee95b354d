package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import c.c.b_2;
import e.a.a_2;

/**
 * Each get() builds a new EqWarnModel; no instance is cached between calls.
 */
public final class EqWarnModelFactory implements b_2<EqWarnModel> {
    private final a_2<k> repositoryManagerProvider;
    private final a_2<Gson> gsonProvider;
    private final a_2<Application> applicationProvider;

    public EqWarnModelFactory(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EqWarnModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static EqWarnModelFactory create(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new EqWarnModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor receives only repositoryManagerProvider's value. gson and application are
     * null until both inject calls below have run, so the instance must not be used before this
     * returns.
     */
    public static EqWarnModel provideInstance(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        EqWarnModel instance = new EqWarnModel(repositoryManagerProvider.get());
        EqWarnModelMembersInjector.injectGson(instance, gsonProvider.get());
        EqWarnModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
