package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidView;

/**
 * Supplies the FirstAidView stored in DpFirstAidModule at its construction.
 */
public final class ProvideBulletinPresenterFactory implements Factory<FirstAidView> {
    private final DpFirstAidModule module;

    public ProvideBulletinPresenterFactory(DpFirstAidModule module) {
        this.module = module;
    }

    @Override
    public FirstAidView get() {
        return provideInstance(module);
    }

    public static FirstAidView provideInstance(DpFirstAidModule module) {
        return proxyProvideBulletinPresenter(module);
    }

    public static ProvideBulletinPresenterFactory create(DpFirstAidModule module) {
        return new ProvideBulletinPresenterFactory(module);
    }

    /**
     * If the module was built with a null FirstAidView, this throws NullPointerException on first
     * use.
     */
    public static FirstAidView proxyProvideBulletinPresenter(DpFirstAidModule instance) {
        return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
