/*
 * Builds DpFirstAidModel instances for Dagger. Each get() passes the three held providers to
 * provideInstance, which creates a new model from the repository manager and then sets its Gson
 * and Application fields through DpFirstAidModelMembersInjector.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DpFirstAidModelFactory implements Factory<DpFirstAidModel> {
    /**
     * The providers are resolved only inside provideInstance, so one value is fetched from each
     * for every model built, not when the factory itself is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DpFirstAidModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DpFirstAidModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Wraps the same three providers in a new factory without resolving any of them.
     */
    public static DpFirstAidModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DpFirstAidModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static DpFirstAidModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Field injection runs after the constructor, so gson and application are still unset
        // while the DpFirstAidModel constructor executes.
        DpFirstAidModel instance = new DpFirstAidModel(repositoryManagerProvider.get());
        DpFirstAidModelMembersInjector.injectGson(instance, gsonProvider.get());
        DpFirstAidModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
