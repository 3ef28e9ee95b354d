package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.WeatherModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqModel;
import javax.inject.Provider;

/**
 * Supplies a WeatherModel by passing the EqModel through EqDetailModule.provideEqDetailView.
 */
public final class ProvideEqDetailViewFactory implements Factory<WeatherModel> {
    private final EqDetailModule module;

    private final Provider<EqModel> modelProvider;

    public ProvideEqDetailViewFactory(EqDetailModule module, Provider<EqModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WeatherModel get() {
        return provideInstance(module, modelProvider);
    }

    /**
     * Asks the model provider again on every call, so caching depends on that provider.
     */
    public static WeatherModel provideInstance(EqDetailModule module, Provider<EqModel> modelProvider) {
        return proxyProvideEqDetailView(module, modelProvider.get());
    }

    public static ProvideEqDetailViewFactory create(EqDetailModule module, Provider<EqModel> modelProvider) {
        return new ProvideEqDetailViewFactory(module, modelProvider);
    }

    /**
     * A null from provideEqDetailView throws NullPointerException rather than being returned.
     */
    public static WeatherModel proxyProvideEqDetailView(EqDetailModule instance, EqModel model) {
        return Preconditions.checkNotNull(instance.provideEqDetailView(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
