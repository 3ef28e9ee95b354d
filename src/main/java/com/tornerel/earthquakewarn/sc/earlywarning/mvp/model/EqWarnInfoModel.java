/*
 * Model with no request methods of its own: it only carries the injected Gson and Application
 * fields and passes the repository manager and onDestroy on to BaseModel.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;

import com.tornerel.earthquakewarn.sc.contract.DetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class EqWarnInfoModel extends BaseModel
        implements DetailModel {
    Gson gson;
    Application application;

    public EqWarnInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
