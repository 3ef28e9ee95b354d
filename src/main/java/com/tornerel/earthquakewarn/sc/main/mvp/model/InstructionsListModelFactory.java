/*
 * Builds InstructionsListModel for Dagger by giving the repository manager from its single
 * provider to the model's constructor; nothing is injected afterwards.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstructionsListModelFactory implements Factory<InstructionsListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstructionsListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstructionsListModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    /**
     * Only wraps the provider; it is not resolved until get() runs.
     */
    public static InstructionsListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InstructionsListModelFactory(repositoryManagerProvider);
    }

    public static InstructionsListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        // A new model is created on every call, with the provider resolved at that moment.
        return new InstructionsListModel(repositoryManagerProvider.get());
    }
}
