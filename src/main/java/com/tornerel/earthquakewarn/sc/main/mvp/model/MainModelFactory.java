/*
 * Builds MainModel for Dagger by passing the repository manager from its single provider to the
 * constructor; no fields are set afterwards, so every dependency arrives through that constructor.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MainModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModelFactory(repositoryManagerProvider);
    }

    /**
     * Each call builds a new MainModel; get() delegates here and create() only wraps the provider.
     */
    public static MainModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModel(repositoryManagerProvider.get());
    }
}
