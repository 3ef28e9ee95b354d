package com.tornerel.earthquakewarn.sc.main.mvp.model;

import com.jess.arms.c.k;

import c.c.b_2;
import e.a.a_2;

/**
 * Each get() builds a new InstructionsListModel. Only the constructor argument is supplied; there
 * is no field-injection step.
 */
public final class InstructionsListModelFactory implements b_2<InstructionsListModel> {
    private final a_2<k> repositoryManagerProvider;

    public InstructionsListModelFactory(a_2<k> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstructionsListModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static InstructionsListModelFactory create(a_2<k> repositoryManagerProvider) {
        return new InstructionsListModelFactory(repositoryManagerProvider);
    }

    /**
     * repositoryManagerProvider.get() is called once per built instance.
     */
    public static InstructionsListModel provideInstance(a_2<k> repositoryManagerProvider) {
        return new InstructionsListModel(repositoryManagerProvider.get());
    }
}
