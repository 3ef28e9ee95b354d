/*
 * Hands out the HomeView held by an EqDetailModule through the chain get, provideInstance,
 * proxyProvideEqDetailHomeView, getHomeView. No state beyond the module reference is kept, so each
 * get reads the module's field anew. A null view fails with NullPointerException on every call
 * rather than once.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.HomeView;

public final class ProvideEqDetailHomeViewFactory implements Factory<HomeView> {
    private final EqDetailModule module;

    public ProvideEqDetailHomeViewFactory(EqDetailModule module) {
        this.module = module;
    }

    @Override
    public HomeView get() {
        return provideInstance(module);
    }

    public static HomeView provideInstance(EqDetailModule module) {
        return proxyProvideEqDetailHomeView(module);
    }

    public static ProvideEqDetailHomeViewFactory create(EqDetailModule module) {
        return new ProvideEqDetailHomeViewFactory(module);
    }

    public static HomeView proxyProvideEqDetailHomeView(EqDetailModule instance) {
        return Preconditions.checkNotNull(instance.getHomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
