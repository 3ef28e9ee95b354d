/*
 * Produces the DetailModel by calling the module instance's provideDetailModel with an
 * EqWarnInfoModel taken from the stored provider. Because EqWarnInfoModule returns its argument
 * unchanged, the DetailModel is whatever the model provider returns; when that provider caches, as
 * in DaggerEqWarnInfoComponent, both types refer to one object.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.DetailModel;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.model.EqWarnInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailModelFactory implements Factory<DetailModel> {
    private final EqWarnInfoModule module;

    /**
     * Called on each get(); any caching lives in this provider, not in this factory.
     */
    private final Provider<EqWarnInfoModel> model;

    public DetailModelFactory(EqWarnInfoModule module, Provider<EqWarnInfoModel> model) {
        this.module = module;
        this.model = model;
    }

    public static DetailModelFactory create(EqWarnInfoModule module, Provider<EqWarnInfoModel> model) {
        return new DetailModelFactory(module, model);
    }

    /**
     * The module returns its argument, so a null can come only from a null model, and it raises
     * NullPointerException here.
     */
    public static DetailModel provideDetailModel(EqWarnInfoModule instance, EqWarnInfoModel model) {
        return Preconditions.checkNotNull(
                instance.provideDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DetailModel provideDetailModel(EqWarnInfoModule instance, Provider<EqWarnInfoModel> model) {
        return provideDetailModel(instance, model.get());
    }

    @Override
    public DetailModel get() {
        return provideDetailModel(module, model);
    }
}
