package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.EarlywarningView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory whose EarlywarningView is whatever the module's getEarlywarningView returns.
 */
public final class EarlywarningViewFactory implements Factory<EarlywarningView> {

    private final EqWarnModule module;

    public EarlywarningViewFactory(EqWarnModule module) {
        this.module = module;
    }

    public static EarlywarningViewFactory create(EqWarnModule module) {
        return new EarlywarningViewFactory(module);
    }

    public static EarlywarningView provideEarlywarningView(EqWarnModule instance) {
        return provideEarlywarningViewChecked(instance);
    }

    /**
     * A null from getEarlywarningView fails here with NullPointerException, so it never reaches the
     * injection site.
     */
    public static EarlywarningView provideEarlywarningViewChecked(EqWarnModule instance) {
        return Preconditions.checkNotNull(instance.getEarlywarningView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EarlywarningView get() {
        return provideEarlywarningView(module);
    }
}
