package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.MapView2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * No null check is needed, because the module returns a primitive int that is boxed here to
 * Integer.
 */
public final class TypeFactory implements Factory<Integer> {
    private final Provider<MapView2> viewProvider;

    public TypeFactory(final Provider<MapView2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Defaults to 0 when the intent has no "type" extra.
     */
    public static int provideType(MapView2 view) {
        return EarlywarningInfoModule.provideType(view);
    }

    public static TypeFactory create(Provider<MapView2> viewProvider) {
        return new TypeFactory(viewProvider);
    }

    public static Integer provideType(Provider<MapView2> viewProvider) {
        return provideType(viewProvider.get());
    }

    @Override
    public Integer get() {
        return provideType(viewProvider);
    }
}
