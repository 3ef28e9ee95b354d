/*
 * Reads the HomeView from an EqModule on each get, via provideInstance and proxyProvideEqHomeView.
 * The static proxy lets callers obtain the checked view without building a factory. A null view in
 * the module raises NullPointerException with the non-@Nullable message.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.HomeView;

public final class ProvideEqHomeViewFactory implements Factory<HomeView> {
    private final EqModule module;

    public ProvideEqHomeViewFactory(EqModule module) {
        this.module = module;
    }

    @Override
    public HomeView get() {
        return provideInstance(module);
    }

    public static HomeView provideInstance(EqModule module) {
        return proxyProvideEqHomeView(module);
    }

    public static ProvideEqHomeViewFactory create(EqModule module) {
        return new ProvideEqHomeViewFactory(module);
    }

    public static HomeView proxyProvideEqHomeView(EqModule instance) {
        return Preconditions.checkNotNull(instance.getHomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
