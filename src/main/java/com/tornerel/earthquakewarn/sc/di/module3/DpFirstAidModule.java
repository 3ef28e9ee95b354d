package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.FirstAidModel;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.DpFirstAidModel;

/**
 * Holds the FirstAidView given at construction. getPresenter returns that same object, null
 * included.
 */
public class DpFirstAidModule {
    private FirstAidView presenter;

    public DpFirstAidModule(FirstAidView presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the model unchanged, typed as FirstAidModel.
     */
    FirstAidModel provideDpFirstAidView(DpFirstAidModel model) {
        return model;
    }

    FirstAidView getPresenter() {
        return presenter;
    }
}
