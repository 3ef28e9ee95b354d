/*
 * Builds the request parameters for three bulletin calls and passes each map to the
 * EarthquakeApiService obtained from the repository manager. Each method returns the resulting
 * Observable without subscribing, so the caller chooses the threads and lifecycle. submitFeedback
 * adds the current time and the account's user id to the feedback. getProductTags sends only the
 * event id. getBulletinDetail sends whichever of id and event id is non-empty, plus the stored
 * user position. No state is kept between calls.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.ProductTag;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BulletinInfoModel extends BaseModel implements BulletinModel {
    /**
     * Set after construction by BulletinInfoModel_MembersInjector, not by the constructor.
     */
    Gson gson;
    Application application;

    public BulletinInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> submitFeedback(String id, String result) {
        HashMap<String,Object> params = new HashMap<>();
        // Device time in epoch milliseconds, taken when this method builds the Observable rather
        // than when it is later subscribed.
        params.put("receiveTimeMs", new Date().getTime());
        params.put("eventId", id);
        // The user id is looked up through the repository manager's context on every call, so a
        // change of account shows up in the next feedback.
        params.put("clientId", AccountManager.getInstance(mRepositoryManager.getContext()).getUserId());
        params.put("data",result);
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getUpReceiveSourceProducts(params);
    }

    @Override
    public Observable<BaseResponse<List<ProductTag>>> getProductTags(String eventId) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("eventId", eventId);
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getSourceProducts(params);
    }

    @Override
    public Observable<BaseResponse<Bulletin>> getBulletinDetail(String id, String eventId) {
        HashMap<String,Object> params = new HashMap<>();
        // Null or empty values leave their key out of the map entirely; the presenter passes ""
        // for id, so only eventId is sent.
        if(!TextUtils.isEmpty(id))
            params.put("id", id);
        if(!TextUtils.isEmpty(eventId))
            params.put("eventId", eventId);
        // Coordinates are read from AppPrefs on each call, so the latest saved position goes with
        // every detail request.
        params.put("userLng", AppPrefs.getLongitude(mRepositoryManager.getContext()));
        params.put("userLat", AppPrefs.getLatitude(mRepositoryManager.getContext()));
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getBulletinInfo(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
