/*
 * Hands out the DetailView held by an EqWarnInfoModule: get() goes through proxyProvideDetailView
 * to provideDetailView, which reads the module's view and throws NullPointerException if it is
 * null.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.DetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailViewFactory implements Factory<DetailView> {
    private final EqWarnInfoModule module;

    public DetailViewFactory(EqWarnInfoModule module) {
        this.module = module;
    }

    public static DetailViewFactory create(EqWarnInfoModule module) {
        return new DetailViewFactory(module);
    }

    public static DetailView proxyProvideDetailView(EqWarnInfoModule instance) {
        return provideDetailView(instance);
    }

    /**
     * A module constructed with a null view is accepted at construction but fails here, on the
     * first lookup.
     */
    public static DetailView provideDetailView(EqWarnInfoModule instance) {
        return Preconditions.checkNotNull(
                instance.getDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DetailView get() {
        return proxyProvideDetailView(module);
    }
}
