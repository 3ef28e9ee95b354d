package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.HomeView;
import com.tornerel.earthquakewarn.sc.contract2.WeatherModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqModel;

/**
 * Holds the HomeView given at construction and returns it unchanged.
 */
public class EqDetailModule {
    private HomeView presenter;

    public EqDetailModule(HomeView presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the EqModel unchanged, typed as WeatherModel.
     */
    WeatherModel provideEqDetailView(EqModel model) {
        return model;
    }

    HomeView getPresenter() {
        return presenter;
    }
}
