package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.MainView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RxPermissions. It needs no module instance because
 * MainModule.provideRxPermissions is static, and its only input is a MainView provider.
 */
public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<MainView> modelProvider;

    public RxPermissionsFactory(Provider<MainView> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static RxPermissionsFactory create(Provider<MainView> modelProvider) {
        return new RxPermissionsFactory(modelProvider);
    }

    public static RxPermissions provideRxPermissions(MainView model) {
        return Preconditions.checkNotNull(MainModule.provideRxPermissions(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RxPermissions provideRxPermissionsFromProvider(Provider<MainView> modelProvider) {
        return provideRxPermissions(modelProvider.get());
    }

    /**
     * Each call builds a new RxPermissions from the activity of the view the provider returns.
     */
    @Override
    public RxPermissions get() {
        return provideRxPermissionsFromProvider(modelProvider);
    }
}
