package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.EarlywarningModel;
import com.tornerel.earthquakewarn.sc.contract2.EarlywarningView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqWarnModel;

/**
 * Holds the EarlywarningView given at construction. getPresenter returns that same object, null
 * included.
 */
public class EqWarnModule {
    private EarlywarningView presenter;

    public EqWarnModule(EarlywarningView presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the EqWarnModel unchanged, typed as EarlywarningModel.
     */
    EarlywarningModel provideEqWarnView(EqWarnModel model) {
        return model;
    }

    EarlywarningView getPresenter() {
        return presenter;
    }
}
