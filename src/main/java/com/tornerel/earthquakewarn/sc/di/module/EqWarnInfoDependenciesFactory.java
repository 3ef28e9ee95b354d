package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.DetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the DetailView stored in the module, unchanged on every get().
 */
public final class EqWarnInfoDependenciesFactory implements Factory<DetailView> {
    private final EqWarnInfoModule module;

    public EqWarnInfoDependenciesFactory(EqWarnInfoModule module) {
        this.module = module;
    }

    public static EqWarnInfoDependenciesFactory create(EqWarnInfoModule module) {
        return new EqWarnInfoDependenciesFactory(module);
    }

    public static DetailView proxyProvideEqWarnInfoDependencies(EqWarnInfoModule instance) {
        return provideEqWarnInfoDependencies(instance);
    }

    /**
     * Throws NullPointerException if the module was constructed with a null DetailView.
     */
    public static DetailView provideEqWarnInfoDependencies(EqWarnInfoModule instance) {
        return Preconditions.checkNotNull(
                instance.getEqWarnInfoDependencies(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DetailView get() {
        return proxyProvideEqWarnInfoDependencies(module);
    }
}
