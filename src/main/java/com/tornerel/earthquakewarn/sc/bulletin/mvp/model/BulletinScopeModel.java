/*
 * Model for the bulletin scope screen. It carries the repository manager through BaseModel plus
 * injected Gson and Application fields, and declares no request methods of its own.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.model;

import android.app.Application;

import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.MapModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class BulletinScopeModel extends BaseModel implements MapModel {
    Gson gson;
    Application application;

    public BulletinScopeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
