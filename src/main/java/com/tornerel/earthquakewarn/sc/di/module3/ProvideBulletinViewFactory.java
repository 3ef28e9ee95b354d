/*
 * Supplies the BulletinView stored in an EqBulletinModule: get delegates to provideInstance, which
 * calls proxyProvideBulletinView, which reads getBulletinView. The same view object comes back on
 * every call. A module built with a null view makes each call throw NullPointerException instead.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.BulletinView;

public final class ProvideBulletinViewFactory implements Factory<BulletinView> {
    private final EqBulletinModule module;

    public ProvideBulletinViewFactory(EqBulletinModule module) {
        this.module = module;
    }

    @Override
    public BulletinView get() {
        return provideInstance(module);
    }

    public static BulletinView provideInstance(EqBulletinModule module) {
        return proxyProvideBulletinView(module);
    }

    public static ProvideBulletinViewFactory create(EqBulletinModule module) {
        return new ProvideBulletinViewFactory(module);
    }

    public static BulletinView proxyProvideBulletinView(EqBulletinModule instance) {
        return Preconditions.checkNotNull(instance.getBulletinView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
