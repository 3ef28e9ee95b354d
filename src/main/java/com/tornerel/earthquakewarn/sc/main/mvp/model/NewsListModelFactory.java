/*
 * Builds NewsListModel instances for Dagger. get() calls provideInstance, which constructs a new
 * model around the repository manager and then sets gson and application through
 * NewsListModelMembersInjector.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsListModelFactory implements Factory<NewsListModel> {
    /**
     * Each provider is read once per model, inside provideInstance, not when the factory is
     * constructed.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewsListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NewsListModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Stores the providers in a new factory without resolving them.
     */
    public static NewsListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewsListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static NewsListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // gson and application are assigned only after the constructor returns, so the
        // NewsListModel constructor sees them unset.
        NewsListModel instance = new NewsListModel(repositoryManagerProvider.get());
        NewsListModelMembersInjector.injectGson(instance, gsonProvider.get());
        NewsListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
