/*
 * Fetches version information from the server. getVersion sends a map holding only the fixed type
 * value 8, with no account id or sign. It returns the service's Observable unchanged.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.mvp.contract.VersionModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Model that fetches Version data through EarthquakeApiService.
 */
public class SetUpModel extends BaseModel implements VersionModel {
    Gson gson;
    Application application;

    public SetUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<Version>> getVersion() {
        SortedMap<String, Object> method = new TreeMap<>();
        // Unlike the other requests in this package, no sign is computed for this map.
        method.put("type", 8);

        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class)
                .getVersion(method);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
