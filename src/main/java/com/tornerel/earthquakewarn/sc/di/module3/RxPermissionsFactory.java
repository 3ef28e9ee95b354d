/*
 * Dagger factory for RxPermissions that needs no module instance. It takes a MainView from
 * viewProvider and calls the static MainModule.provideRxPermissions, which wraps the view's
 * activity. That method constructs a new RxPermissions on each call, so every get() returns a
 * distinct object.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.MainView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<MainView> viewProvider;

    public RxPermissionsFactory(Provider<MainView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static RxPermissionsFactory create(Provider<MainView> viewProvider) {
        return new RxPermissionsFactory(viewProvider);
    }

    public static RxPermissions provideRxPermissions(MainView view) {
        return Preconditions.checkNotNull(MainModule.provideRxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the view on every call, so the activity used is whichever one the view returns at
     * that time.
     */
    public static RxPermissions provideRxPermissionsFromProvider(Provider<MainView> viewProvider) {
        return provideRxPermissions(viewProvider.get());
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissionsFromProvider(viewProvider);
    }
}
