package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.AccountModel;
import com.tornerel.earthquakewarn.sc.contract2.MineView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.MineModel;

/**
 * Holds the MineView. provideMineModel passes a MineModel through unchanged as AccountModel.
 */
public class MineModule {
    private MineView view;

    public MineModule(MineView view) {
        this.view = view;
    }

    AccountModel provideMineModel(MineModel model) {
        return model;
    }

    MineView getMineView() {
        return view;
    }
}
