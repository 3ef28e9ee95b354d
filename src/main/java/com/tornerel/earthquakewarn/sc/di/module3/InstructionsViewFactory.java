/*
 * Dagger factory that returns the InstructionsView held by InstructionsModule. get() goes through
 * provideInstructionsView to the checked variant, so every path performs the null check.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.InstructionsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionsViewFactory implements Factory<InstructionsView> {

    private final InstructionsModule module;

    public InstructionsViewFactory(InstructionsModule module) {
        this.module = module;
    }

    public static InstructionsViewFactory create(InstructionsModule module) {
        return new InstructionsViewFactory(module);
    }

    /**
     * Adds nothing but delegation to the checked method below.
     */
    public static InstructionsView provideInstructionsView(InstructionsModule instance) {
        return provideInstructionsViewChecked(instance);
    }

    /**
     * Throws NullPointerException with the fixed message if the module was constructed with a null
     * view.
     */
    public static InstructionsView provideInstructionsViewChecked(InstructionsModule instance) {
        return Preconditions.checkNotNull(instance.getInstructionsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InstructionsView get() {
        return provideInstructionsView(module);
    }
}
