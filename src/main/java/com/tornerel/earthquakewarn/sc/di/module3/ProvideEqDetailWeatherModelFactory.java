/*
 * Builds a WeatherModel on demand: get() calls provideInstance, which pulls an EqModel from the
 * provider and passes it to the held EqDetailModule's provideWeatherModel through the static proxy
 * method.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.WeatherModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqModel;
import javax.inject.Provider;

/**
 * Supplies a WeatherModel by passing the EqModel through EqDetailModule.provideWeatherModel.
 */
public final class ProvideEqDetailWeatherModelFactory implements Factory<WeatherModel> {
    private final EqDetailModule module;

    /**
     * Queried once per get(), so each call uses whatever EqModel the provider returns at that
     * moment.
     */
    private final Provider<EqModel> modelProvider;

    public ProvideEqDetailWeatherModelFactory(EqDetailModule module, Provider<EqModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WeatherModel get() {
        return provideInstance(module, modelProvider);
    }

    /**
     * Usable without a factory instance; it is the same path get() takes, given module and
     * provider directly.
     */
    public static WeatherModel provideInstance(EqDetailModule module, Provider<EqModel> modelProvider) {
        return proxyProvideEqDetailWeatherModel(module, modelProvider.get());
    }

    /**
     * Static equivalent of the constructor; neither argument is checked for null here.
     */
    public static ProvideEqDetailWeatherModelFactory create(EqDetailModule module, Provider<EqModel> modelProvider) {
        return new ProvideEqDetailWeatherModelFactory(module, modelProvider);
    }

    /**
     * A null from provideWeatherModel throws NullPointerException rather than being returned.
     */
    public static WeatherModel proxyProvideEqDetailWeatherModel(EqDetailModule instance, EqModel model) {
        return Preconditions.checkNotNull(instance.provideWeatherModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
