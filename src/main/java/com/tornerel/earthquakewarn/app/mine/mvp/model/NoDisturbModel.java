/*
 * Saves the user's quiet-hours window through the Retrofit service. saveSleepTime puts the account
 * id, the longitude and latitude from AppPrefs, and the two time strings into a key-sorted map. It
 * then adds a sign computed from that map and the account token before sending it.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.utils.MD5Utils;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.mvp.contract.SleepTimeModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.SortedMap;
import java.util.TreeMap;

public class NoDisturbModel extends BaseModel implements SleepTimeModel {
    com.google.gson.Gson gson;
    Application application;

    public NoDisturbModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> saveSleepTime(String beginTime, String endTime) {
        SortedMap<String, Object> method = new TreeMap<>();
        method.put("appUserId", AccountManager.getInstance(mRepositoryManager.getContext()).getId());
        // The coordinates are read from AppPrefs at call time and are not passed in by the caller.
        method.put("longitude", AppPrefs.getLongitude(mRepositoryManager.getContext()));
        method.put("latitude", AppPrefs.getLatitude(mRepositoryManager.getContext()));
        // beginTime and endTime are sent as given. They are not checked for format or order.
        method.put("beganSleepTimeStr", beginTime);
        method.put("endSleepTimeStr", endTime);
        // sign must remain the last put, because getSign is handed the map as it stands at this
        // point.
        method.put("sign", MD5Utils.getSign(method, AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));

        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class)
                .saveSleepTimeSet(method);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
