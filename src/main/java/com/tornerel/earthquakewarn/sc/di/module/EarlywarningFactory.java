/*
 * Supplies the Earlywarning bean by asking EarlywarningInfoModule to read it from the current
 * view's activity intent each time get() is called.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EarlywarningFactory implements Factory<Earlywarning> {
    private final Provider<EarlywarningInfoView> viewProvider;

    public EarlywarningFactory(final Provider<EarlywarningInfoView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static EarlywarningFactory create(Provider<EarlywarningInfoView> viewProvider) {
        return new EarlywarningFactory(viewProvider);
    }

    /**
     * If the intent has no "earlywarn" extra, the module returns null and checkNotNull throws
     * NullPointerException, so the activity has to be started with that extra.
     */
    public static Earlywarning provideEarlywarning(EarlywarningInfoView view) {
        return Preconditions.checkNotNull(
            EarlywarningInfoModule.provideEarlywarning(view),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the view from the provider, then delegates to the view overload.
     */
    public static Earlywarning provideEarlywarning(Provider<EarlywarningInfoView> viewProvider) {
        return provideEarlywarning(viewProvider.get());
    }

    @Override
    public Earlywarning get() {
        return provideEarlywarning(viewProvider);
    }
}
