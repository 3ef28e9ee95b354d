/*
 * Exposes EarlywarningInfoModule.provideType as a Factory of Integer, resolving the view on each
 * get().
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TypeFactory implements Factory<Integer> {
    private final Provider<EarlywarningInfoView> viewProvider;

    public TypeFactory(final Provider<EarlywarningInfoView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * No null check is needed because the module returns a primitive int, which is 0 when the
     * intent lacks the extra.
     */
    public static int provideType(EarlywarningInfoView view) {
        return EarlywarningInfoModule.provideType(view);
    }

    public static TypeFactory create(Provider<EarlywarningInfoView> viewProvider) {
        return new TypeFactory(viewProvider);
    }

    /**
     * Autoboxes the int, so callers receive an Integer object instead of a primitive.
     */
    public static Integer provideType(Provider<EarlywarningInfoView> viewProvider) {
        return provideType(viewProvider.get());
    }

    @Override
    public Integer get() {
        return provideType(viewProvider);
    }
}
