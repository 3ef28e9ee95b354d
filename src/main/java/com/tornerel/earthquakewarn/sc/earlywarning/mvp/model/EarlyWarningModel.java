/*
 * Builds the query for the early-warning list request and hands it to the Retrofit service
 * obtained from the repository manager, returning that service's Observable to the caller. The
 * optional id and eventId are added only when they are set, while the user's stored longitude and
 * latitude are sent on every call.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.Earlywarninglist;
import com.tornerel.earthquakewarn.sc.contract.EarlywarninglistModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.SortedMap;
import java.util.TreeMap;

public class EarlyWarningModel extends BaseModel
        implements EarlywarninglistModel {
    /**
     * Set by EarlyWarningModelMembersInjector after construction and not read anywhere in this
     * class.
     */
    Gson gson;
    Application application;

    public EarlyWarningModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseResponse<Earlywarninglist>> loadEarlywarninglist(long id, String eventId) {
        SortedMap<String, Object> params = new TreeMap<>();
        // An id of 0 means no id, so the key is left out of the map rather than sent as 0.
        if(0 != id){
            params.put("id",id);
        }
        if(!TextUtils.isEmpty(eventId)){
            params.put("eventId",eventId);
        }
        // The location comes from AppPrefs through the repository manager's context, not through
        // the injected application field.
        params.put("userLng",AppPrefs.getLongitude(mRepositoryManager.getContext()));
        params.put("userLat",AppPrefs.getLatitude(mRepositoryManager.getContext()));
        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class).getEarlywarningInfo(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
