/*
 * Forwards a map built by the caller to the service's updateUserName call and returns its
 * Observable. Unlike the other models here, it adds no account id and no sign, so whatever the
 * request needs must already be in the map.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.mvp.contract.SubmitModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class UserInfoModel extends BaseModel implements SubmitModel {
    Gson gson;
    Application application;

    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<String>> postData(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class)
                .updateUserName(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
