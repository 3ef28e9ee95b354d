/*
 * Creates MineModel instances for Dagger. get() delegates to provideInstance, which constructs a
 * new model from the repository manager and then fills gson and application using
 * MineModelMembersInjector.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineModelFactory implements Factory<MineModel> {
    /**
     * Providers are resolved only in provideInstance, fetching one value each per model built
     * rather than at factory creation.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Wraps the three providers in a new factory without calling them.
     */
    public static MineModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MineModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The model is constructed before gson and application are assigned, so its constructor
        // cannot use either field.
        MineModel instance = new MineModel(repositoryManagerProvider.get());
        MineModelMembersInjector.injectGson(instance, gsonProvider.get());
        MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
