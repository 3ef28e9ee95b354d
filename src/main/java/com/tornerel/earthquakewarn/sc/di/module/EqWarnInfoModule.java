/*
 * Holds the DetailView passed at construction and exposes it, plus a binding that serves an
 * EqWarnInfoModel wherever a DetailModel is asked for.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.DetailModel;
import com.tornerel.earthquakewarn.sc.contract.DetailView;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.model.EqWarnInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EqWarnInfoModule {

    private DetailView view;

    public EqWarnInfoModule(DetailView view){
        this.view = view;
    }

    @Provides
    DetailModel provideDetailModel(EqWarnInfoModel model) {
        // Returned unchanged, so the model and the DetailModel are one object.
        return model;
    }

    @Provides
    DetailView getDetailView() {
        return view;
    }

}
