/*
 * Supplies a BulletinModel by taking an EqBulletinModel from modelProvider and passing it through
 * EqBulletinModule.provideBulletinModel, which returns it unchanged. get, provideInstance and
 * proxyProvideBulletinModel form one chain, and each static step can be used without a factory
 * object. Nothing is cached here: every get asks modelProvider again, so whether callers share one
 * model depends on that provider.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.BulletinModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqBulletinModel;
import javax.inject.Provider;

public final class ProvideBulletinModelFactory implements Factory<BulletinModel> {
    private final EqBulletinModule module;

    private final Provider<EqBulletinModel> modelProvider;

    public ProvideBulletinModelFactory(EqBulletinModule module, Provider<EqBulletinModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BulletinModel get() {
        return provideInstance(module, modelProvider);
    }

    /**
     * modelProvider.get() runs before the module call; a null from it comes straight back out of
     * provideBulletinModel and fails the check.
     */
    public static BulletinModel provideInstance(EqBulletinModule module, Provider<EqBulletinModel> modelProvider) {
        return proxyProvideBulletinModel(module, modelProvider.get());
    }

    public static ProvideBulletinModelFactory create(EqBulletinModule module, Provider<EqBulletinModel> modelProvider) {
        return new ProvideBulletinModelFactory(module, modelProvider);
    }

    /**
     * A null from provideBulletinModel throws NullPointerException rather than being returned.
     */
    public static BulletinModel proxyProvideBulletinModel(EqBulletinModule instance, EqBulletinModel model) {
        return Preconditions.checkNotNull(instance.provideBulletinModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
