package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.BulletinModel;
import com.tornerel.earthquakewarn.sc.contract2.BulletinView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqBulletinModel;

/**
 * Holds the BulletinView given at construction. getBulletinView returns that same object, null
 * included.
 */
public class EqBulletinModule {
    private BulletinView view;

    public EqBulletinModule(BulletinView view) {
        this.view = view;
    }

    /**
     * Returns the EqBulletinModel unchanged, typed as BulletinModel.
     */
    BulletinModel provideBulletinModel(EqBulletinModel model) {
        return model;
    }

    BulletinView getBulletinView() {
        return view;
    }
}
