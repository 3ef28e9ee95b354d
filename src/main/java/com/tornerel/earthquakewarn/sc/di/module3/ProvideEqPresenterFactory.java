package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.HomeView;

/**
 * Supplies the HomeView stored in EqModule at its construction.
 */
public final class ProvideEqPresenterFactory implements Factory<HomeView> {
    private final EqModule module;

    public ProvideEqPresenterFactory(EqModule module) {
        this.module = module;
    }

    @Override
    public HomeView get() {
        return provideInstance(module);
    }

    public static HomeView provideInstance(EqModule module) {
        return proxyProvideEqPresenter(module);
    }

    public static ProvideEqPresenterFactory create(EqModule module) {
        return new ProvideEqPresenterFactory(module);
    }

    /**
     * If EqModule was built with a null HomeView, this throws NullPointerException on first use.
     */
    public static HomeView proxyProvideEqPresenter(EqModule instance) {
        return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
