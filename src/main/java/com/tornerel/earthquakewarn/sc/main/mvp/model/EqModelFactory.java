/*
 * Produces EqModel instances for Dagger. get() hands the stored providers to provideInstance,
 * which constructs a new EqModel with the repository manager and then injects Gson and Application
 * through EqModelMembersInjector.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EqModelFactory implements Factory<EqModel> {
    /**
     * No provider is read until provideInstance runs, so each built model gets values fetched at
     * that moment.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EqModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EqModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only wraps the providers in a new factory; nothing is resolved here.
     */
    public static EqModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EqModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static EqModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // gson and application are set after construction, so they remain unset for the whole
        // EqModel constructor body.
        EqModel instance = new EqModel(repositoryManagerProvider.get());
        EqModelMembersInjector.injectGson(instance, gsonProvider.get());
        EqModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
