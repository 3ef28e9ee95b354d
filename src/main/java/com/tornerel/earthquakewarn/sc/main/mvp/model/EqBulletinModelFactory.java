/*
 * Creates EqBulletinModel objects for Dagger. get() delegates to provideInstance, which builds a
 * fresh model around the repository manager and then fills gson and application through
 * EqBulletinModelMembersInjector, in that order.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EqBulletinModelFactory implements Factory<EqBulletinModel> {
    /**
     * Each provider is asked for its value once per model built, inside provideInstance, and not
     * when the factory is constructed.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EqBulletinModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EqBulletinModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static constructor helper that stores the providers without calling them.
     */
    public static EqBulletinModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EqBulletinModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static EqBulletinModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The constructor only receives the repository manager, so code in the EqBulletinModel
        // constructor cannot rely on gson or application yet; both are assigned on the next two
        // lines.
        EqBulletinModel instance = new EqBulletinModel(repositoryManagerProvider.get());
        EqBulletinModelMembersInjector.injectGson(instance, gsonProvider.get());
        EqBulletinModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
