package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.MineModel2;
import com.tornerel.earthquakewarn.sc.contract2.MineView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.MineModel;

/**
 * Holds the MineView. provideMineModel passes a MineModel through unchanged as MineModel2.
 */
public class MineModule {
    private MineView view;

    public MineModule(MineView view) {
        this.view = view;
    }

    MineModel2 provideMineModel(MineModel model) {
        return model;
    }

    MineView getMineView() {
        return view;
    }
}
