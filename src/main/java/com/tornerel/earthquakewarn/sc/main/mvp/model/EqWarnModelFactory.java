/*
 * Supplies EqWarnModel instances to Dagger. Every get() call goes through provideInstance, which
 * builds a new model from the repository manager and then sets gson and application via
 * EqWarnModelMembersInjector.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EqWarnModelFactory implements Factory<EqWarnModel> {
    /**
     * These providers are only queried inside provideInstance, once per model, never at factory
     * construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EqWarnModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EqWarnModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Stores the providers in a new factory without resolving them.
     */
    public static EqWarnModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EqWarnModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static EqWarnModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The two injector calls run after the constructor returns, so the EqWarnModel constructor
        // sees gson and application still unset.
        EqWarnModel instance = new EqWarnModel(repositoryManagerProvider.get());
        EqWarnModelMembersInjector.injectGson(instance, gsonProvider.get());
        EqWarnModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
