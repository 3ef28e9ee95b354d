/*
 * Produces a FirstAidModel by fetching a DpFirstAidModel from modelProvider and passing it to
 * DpFirstAidModule.provideFirstAidModel, which returns its argument as is. Each get repeats the
 * fetch, so modelProvider decides whether instances are shared, and the module only widens the
 * type.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.DpFirstAidModel;
import javax.inject.Provider;

public final class ProvideFirstAidModelFactory implements Factory<FirstAidModel> {
    private final DpFirstAidModule module;

    private final Provider<DpFirstAidModel> modelProvider;

    public ProvideFirstAidModelFactory(DpFirstAidModule module, Provider<DpFirstAidModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FirstAidModel get() {
        return provideInstance(module, modelProvider);
    }

    /**
     * The provider is read first, then the module; a null DpFirstAidModel goes straight through
     * provideFirstAidModel and trips the non-null check.
     */
    public static FirstAidModel provideInstance(DpFirstAidModule module, Provider<DpFirstAidModel> modelProvider) {
        return proxyProvideFirstAidModel(module, modelProvider.get());
    }

    public static ProvideFirstAidModelFactory create(DpFirstAidModule module, Provider<DpFirstAidModel> modelProvider) {
        return new ProvideFirstAidModelFactory(module, modelProvider);
    }

    public static FirstAidModel proxyProvideFirstAidModel(DpFirstAidModule instance, DpFirstAidModel model) {
        return Preconditions.checkNotNull(instance.provideFirstAidModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
