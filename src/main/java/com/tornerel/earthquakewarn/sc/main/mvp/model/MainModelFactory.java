package com.tornerel.earthquakewarn.sc.main.mvp.model;

import com.jess.arms.c.k;

import c.c.b_2;
import e.a.a_2;

/**
 * Each get() builds a new MainModel from the constructor argument alone; no fields are injected
 * afterwards.
 */
public final class MainModelFactory implements b_2<MainModel> {
    private final a_2<k> repositoryManagerProvider;

    public MainModelFactory(a_2<k> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MainModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static MainModelFactory create(a_2<k> repositoryManagerProvider) {
        return new MainModelFactory(repositoryManagerProvider);
    }

    public static MainModel provideInstance(a_2<k> repositoryManagerProvider) {
        return new MainModel(repositoryManagerProvider.get());
    }
}
