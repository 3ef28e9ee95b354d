/*
 * Returns the HomeView stored in an EqListModule, following get to provideInstance to
 * proxyProvideEqListHomeView to getHomeView. The factory holds only the module reference, so two
 * factories over one module yield the same view. If the module was given null, every get throws
 * NullPointerException.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.HomeView;

public final class ProvideEqListHomeViewFactory implements Factory<HomeView> {
    private final EqListModule module;

    public ProvideEqListHomeViewFactory(EqListModule module) {
        this.module = module;
    }

    @Override
    public HomeView get() {
        return provideInstance(module);
    }

    public static HomeView provideInstance(EqListModule module) {
        return proxyProvideEqListHomeView(module);
    }

    public static ProvideEqListHomeViewFactory create(EqListModule module) {
        return new ProvideEqListHomeViewFactory(module);
    }

    public static HomeView proxyProvideEqListHomeView(EqListModule instance) {
        return Preconditions.checkNotNull(instance.getHomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
