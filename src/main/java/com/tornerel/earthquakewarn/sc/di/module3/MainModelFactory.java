/*
 * Dagger factory for the AppModel binding. Each get() obtains a MainModel from modelProvider and
 * passes it through MainModule.provideMainModel, which returns it unchanged as AppModel.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.AppModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<AppModel> {
    private final MainModule module;
    private final Provider<MainModel> modelProvider;

    public MainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MainModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
        return new MainModelFactory(module, modelProvider);
    }

    /**
     * A null from provideMainModel throws NullPointerException with the message below instead of
     * reaching an injection site.
     */
    public static AppModel provideAppModel(MainModule instance, MainModel model) {
        return Preconditions.checkNotNull(instance.provideMainModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the provider before calling the module.
     */
    public static AppModel provideAppModelFromProvider(MainModule instance,
                                                       Provider<MainModel> modelProvider) {
        return provideAppModel(instance, modelProvider.get());
    }

    @Override
    public AppModel get() {
        return provideAppModelFromProvider(module, modelProvider);
    }
}
