package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.BulletinModel;
import com.tornerel.earthquakewarn.sc.contract2.BulletinView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqBulletinModel;

/**
 * Holds the BulletinView given at construction. getPresenter returns that same object, null
 * included.
 */
public class EqBulletinModule {
    private BulletinView presenter;

    public EqBulletinModule(BulletinView presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the EqBulletinModel unchanged, typed as BulletinModel.
     */
    BulletinModel provideEqBulletinView(EqBulletinModel model) {
        return model;
    }

    BulletinView getPresenter() {
        return presenter;
    }
}
