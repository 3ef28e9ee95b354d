package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.FirstAidModel;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.DpFirstAidModel;

/**
 * Holds the FirstAidView given at construction. getFirstAidView returns that same object, null
 * included.
 */
public class DpFirstAidModule {
    private FirstAidView view;

    public DpFirstAidModule(FirstAidView view) {
        this.view = view;
    }

    /**
     * Returns the model unchanged, typed as FirstAidModel.
     */
    FirstAidModel provideFirstAidModel(DpFirstAidModel model) {
        return model;
    }

    FirstAidView getFirstAidView() {
        return view;
    }
}
