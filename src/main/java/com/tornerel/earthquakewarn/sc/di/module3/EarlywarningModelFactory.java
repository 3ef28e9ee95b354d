/*
 * Dagger factory for the EarlywarningModel binding: it takes an EqWarnModel from modelProvider and
 * passes it through EqWarnModule.provideEarlywarningModel. Every get() runs the full chain again:
 * provider lookup, module call, null check. Nothing is cached here. The static methods let
 * generated component code follow the same path without holding a factory instance.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.EarlywarningModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqWarnModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarlywarningModelFactory implements Factory<EarlywarningModel> {
    private final EqWarnModule module;
    private final Provider<EqWarnModel> modelProvider;

    public EarlywarningModelFactory(EqWarnModule module, Provider<EqWarnModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Static creator that only stores the module and provider; neither is called until get() or a
     * static provide method runs.
     */
    public static EarlywarningModelFactory create(EqWarnModule module,
                                                  Provider<EqWarnModel> modelProvider) {
        return new EarlywarningModelFactory(module, modelProvider);
    }

    /**
     * Returns whatever instance.provideEarlywarningModel gives for model. A null result throws
     * NullPointerException with the message below, so null is never injected.
     */
    public static EarlywarningModel provideEarlywarningModel(EqWarnModule instance,
                                                             EqWarnModel model) {
        return Preconditions.checkNotNull(instance.provideEarlywarningModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The EqWarnModel is resolved from the provider first, so any failure inside the provider
     * happens before the module is consulted.
     */
    public static EarlywarningModel provideEarlywarningModelFromProvider(EqWarnModule instance,
                                                                         Provider<EqWarnModel> modelProvider) {
        return provideEarlywarningModel(instance, modelProvider.get());
    }

    @Override
    public EarlywarningModel get() {
        return provideEarlywarningModelFromProvider(module, modelProvider);
    }
}
