/*
 * Keeps a HomeView for ProvideEqListHomeViewFactory to read through getHomeView, null included;
 * provideWeatherModel passes its EqModel argument back unchanged, typed as WeatherModel.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.HomeView;
import com.tornerel.earthquakewarn.sc.contract2.WeatherModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqModel;

public class EqListModule {
    private HomeView view;

    public EqListModule(HomeView view) {
        this.view = view;
    }

    WeatherModel provideWeatherModel(EqModel model) {
        return model;
    }

    HomeView getHomeView() {
        return view;
    }
}
