/*
 * Dagger factory that returns the MainView held by MainModule. get() delegates to the checked
 * variant, so every lookup is null-checked.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<MainView> {

    private final MainModule module;

    public MainViewFactory(MainModule module) {
        this.module = module;
    }

    public static MainViewFactory create(MainModule module) {
        return new MainViewFactory(module);
    }

    public static MainView provideMainView(MainModule instance) {
        return provideMainViewChecked(instance);
    }

    /**
     * Throws NullPointerException with the fixed message when the module was built with a null
     * view.
     */
    public static MainView provideMainViewChecked(MainModule instance) {
        return Preconditions.checkNotNull(instance.getMainView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainView get() {
        return provideMainView(module);
    }
}
