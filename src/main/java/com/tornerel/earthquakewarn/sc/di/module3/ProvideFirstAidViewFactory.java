/*
 * Supplies the FirstAidView kept in a DpFirstAidModule: get calls provideInstance, then
 * proxyProvideFirstAidView, then getFirstAidView. Because getFirstAidView returns the stored
 * object, every call yields the same view. A module constructed with null throws
 * NullPointerException on each call.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidView;

public final class ProvideFirstAidViewFactory implements Factory<FirstAidView> {
    private final DpFirstAidModule module;

    public ProvideFirstAidViewFactory(DpFirstAidModule module) {
        this.module = module;
    }

    @Override
    public FirstAidView get() {
        return provideInstance(module);
    }

    public static FirstAidView provideInstance(DpFirstAidModule module) {
        return proxyProvideFirstAidView(module);
    }

    public static ProvideFirstAidViewFactory create(DpFirstAidModule module) {
        return new ProvideFirstAidViewFactory(module);
    }

    public static FirstAidView proxyProvideFirstAidView(DpFirstAidModule instance) {
        return Preconditions.checkNotNull(instance.getFirstAidView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
