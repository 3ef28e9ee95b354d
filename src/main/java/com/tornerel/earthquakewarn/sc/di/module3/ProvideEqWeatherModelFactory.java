/*
 * Builds a WeatherModel on demand from the held EqModule: get() delegates to provideInstance,
 * which takes one EqModel from the provider and passes it with the module to the static proxy
 * calling provideWeatherModel.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.WeatherModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqModel;
import javax.inject.Provider;

/**
 * Supplies a WeatherModel by passing the EqModel through EqModule.provideWeatherModel.
 */
public final class ProvideEqWeatherModelFactory implements Factory<WeatherModel> {
    private final EqModule module;

    /**
     * Consulted lazily, once per get(), rather than when the factory is built.
     */
    private final Provider<EqModel> modelProvider;

    public ProvideEqWeatherModelFactory(EqModule module, Provider<EqModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WeatherModel get() {
        return provideInstance(module, modelProvider);
    }

    /**
     * Both arguments are used as given; a null module or provider fails with NullPointerException
     * on first use.
     */
    public static WeatherModel provideInstance(EqModule module, Provider<EqModel> modelProvider) {
        return proxyProvideEqWeatherModel(module, modelProvider.get());
    }

    public static ProvideEqWeatherModelFactory create(EqModule module, Provider<EqModel> modelProvider) {
        // Equivalent to the constructor.
        return new ProvideEqWeatherModelFactory(module, modelProvider);
    }

    /**
     * A null from provideWeatherModel throws NullPointerException here.
     */
    public static WeatherModel proxyProvideEqWeatherModel(EqModule instance, EqModel model) {
        return Preconditions.checkNotNull(instance.provideWeatherModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
