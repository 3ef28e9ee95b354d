package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.EarlywarningModel;
import com.tornerel.earthquakewarn.sc.contract2.EarlywarningView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqWarnModel;

/**
 * Holds the EarlywarningView given at construction. getEarlywarningView returns that same object, null
 * included.
 */
public class EqWarnModule {
    private EarlywarningView view;

    public EqWarnModule(EarlywarningView view) {
        this.view = view;
    }

    /**
     * Returns the EqWarnModel unchanged, typed as EarlywarningModel.
     */
    EarlywarningModel provideEarlywarningModel(EqWarnModel model) {
        return model;
    }

    EarlywarningView getEarlywarningView() {
        return view;
    }
}
