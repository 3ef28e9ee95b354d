package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import c.c.b_2;
import e.a.a_2;

/**
 * Each get() builds a new MineModel; no instance is cached between calls.
 */
public final class MineModelFactory implements b_2<MineModel> {
    private final a_2<k> repositoryManagerProvider;
    private final a_2<Gson> gsonProvider;
    private final a_2<Application> applicationProvider;

    public MineModelFactory(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MineModelFactory create(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor runs first and field injection follows, so gson and application are null
     * until both inject calls finish. Nothing should use the instance before this returns.
     */
    public static MineModel provideInstance(a_2<k> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        MineModel instance = new MineModel(repositoryManagerProvider.get());
        MineModelMembersInjector.injectGson(instance, gsonProvider.get());
        MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
