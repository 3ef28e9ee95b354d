/*
 * Requests a single early-warning record by event id. The id goes into a sorted parameter map,
 * which is passed to getRehearseByEventId on the Retrofit service, and the resulting Observable is
 * returned unchanged.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.SortedMap;
import java.util.TreeMap;

public class EarlywarningInfoModel extends BaseModel
        implements EarlywarningModel {
    /**
     * Set by EarlywarningInfoModelMembersInjector after construction and not read anywhere in this
     * class.
     */
    Gson gson;
    Application application;

    public EarlywarningInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseResponse<Earlywarning>> loadEarlywarning(String eventId) {
        SortedMap<String, Object> params = new TreeMap<>();
        // A null or empty eventId leaves the map empty, so the request is sent with no parameters
        // at all.
        if(!TextUtils.isEmpty(eventId)){
            params.put("eventId",eventId);
        }
        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class).getRehearseByEventId(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
