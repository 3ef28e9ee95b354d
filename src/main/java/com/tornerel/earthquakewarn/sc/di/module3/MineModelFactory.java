/*
 * Each get() calls modelProvider.get() once, hands the MineModel to MineModule.provideMineModel,
 * and null-checks the result before returning it as AccountModel. The static create and provide
 * methods expose the same path without a factory instance. No result is cached between calls.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.AccountModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory binding AccountModel to the MineModel from modelProvider, via the module.
 */
public final class MineModelFactory implements Factory<AccountModel> {
    private final MineModule module;
    private final Provider<MineModel> modelProvider;

    /**
     * Only stores references; neither module nor provider is touched until get() runs.
     */
    public MineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MineModelFactory create(MineModule module, Provider<MineModel> modelProvider) {
        return new MineModelFactory(module, modelProvider);
    }

    /**
     * A null from the module throws NullPointerException with the fixed message, so callers never
     * receive null.
     */
    public static AccountModel provideMineModelInstance(MineModule instance, MineModel model) {
        return Preconditions.checkNotNull(instance.provideMineModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountModel provideMineModelFromProvider(MineModule instance,
                                                          Provider<MineModel> modelProvider) {
        return provideMineModelInstance(instance, modelProvider.get());
    }

    @Override
    public AccountModel get() {
        return provideMineModelFromProvider(module, modelProvider);
    }
}
