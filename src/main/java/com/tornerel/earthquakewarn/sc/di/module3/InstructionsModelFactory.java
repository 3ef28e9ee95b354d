/*
 * Dagger factory for the InstructionsModel binding: InstructionsModule.provideInstructionsModel
 * receives an InstructionsListModel from modelProvider and returns it unchanged. get() runs the
 * provider lookup, the module call and the null check in that order on every call, so this factory
 * keeps no instance of its own.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.InstructionsModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.InstructionsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstructionsModelFactory implements Factory<InstructionsModel> {
    private final InstructionsModule module;
    private final Provider<InstructionsListModel> modelProvider;

    /**
     * Only stores references; module and provider are untouched until get() or a static provide
     * method runs.
     */
    public InstructionsModelFactory(InstructionsModule module,
                                    Provider<InstructionsListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InstructionsModelFactory create(InstructionsModule module,
                                                  Provider<InstructionsListModel> modelProvider) {
        return new InstructionsModelFactory(module, modelProvider);
    }

    /**
     * Preconditions.checkNotNull wraps the module result, so a null from the module throws
     * NullPointerException with the given message instead of being injected.
     */
    public static InstructionsModel provideInstructionsModel(InstructionsModule instance,
                                                             InstructionsListModel model) {
        return Preconditions.checkNotNull(instance.provideInstructionsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InstructionsModel provideInstructionsModelFromProvider(InstructionsModule instance,
                                                                         Provider<InstructionsListModel> modelProvider) {
        return provideInstructionsModel(instance, modelProvider.get());
    }

    @Override
    public InstructionsModel get() {
        return provideInstructionsModelFromProvider(module, modelProvider);
    }
}
