/*
 * Dagger factory that returns the MineView held by MineModule. get() delegates to the checked
 * variant, so every lookup is null-checked.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.MineView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineViewFactory implements Factory<MineView> {

    private final MineModule module;

    public MineViewFactory(MineModule module) {
        this.module = module;
    }

    public static MineViewFactory create(MineModule module) {
        return new MineViewFactory(module);
    }

    public static MineView provideMineView(MineModule instance) {
        return provideMineViewChecked(instance);
    }

    /**
     * Throws NullPointerException with the fixed message when the module was built with a null
     * view.
     */
    public static MineView provideMineViewChecked(MineModule instance) {
        return Preconditions.checkNotNull(instance.getMineView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MineView get() {
        return provideMineView(module);
    }
}
