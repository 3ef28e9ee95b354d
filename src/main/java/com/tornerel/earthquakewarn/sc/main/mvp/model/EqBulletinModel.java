/*
 * Turns paging, sort order, user position and an optional SearchBean filter into the parameter map
 * for the bulletin page request, and returns the Retrofit observable for it. Unlike the signed
 * models, this one uses a plain HashMap and adds no sign.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.tornerel.earthquakewarn.sc.contract2.BulletinModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EqBulletinModel extends BaseModel implements BulletinModel {
    com.google.gson.Gson gson;
    Application application;

    public EqBulletinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Bulletin>>> getBulletinList(int pageNo, int pageSize, int orderType, double userLng, double userLat, SearchBean searchBean) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("orderType", orderType);
        paramsMap.put("userLng", userLng);
        paramsMap.put("userLat", userLat);
        // Every request carries flag SC, whether or not a filter is given.
        paramsMap.put("flag", "SC");
        // With a null filter, only paging, sort order, position and flag are sent.
        if(null != searchBean){
            // An empty or null site is left out rather than sent as an empty placeName.
            if(!TextUtils.isEmpty(searchBean.getSite())){
                paramsMap.put("placeName", searchBean.getSite());
            }
            // Dates are widened to whole days: a start day D is sent as "D 00:00:00" and an end
            // day E as "E 23:59:59", so both end days are included.
            if(!TextUtils.isEmpty(searchBean.getTimeStart())){
                paramsMap.put("bTime", searchBean.getTimeStart()+" 00:00:00");
            }
            if(!TextUtils.isEmpty(searchBean.getTimeEnd())){
                paramsMap.put("eTime", searchBean.getTimeEnd()+" 23:59:59");
            }
            // A magnitude of exactly 0 counts as unset and is not sent. For example, a start of 0
            // with an end of 5 sends only eMagnitude=5.
            if(0D != searchBean.getMagnitudeStart()){
                paramsMap.put("bMagnitude", searchBean.getMagnitudeStart());
            }
            if(0D != searchBean.getMagnitudeEnd()){
                paramsMap.put("eMagnitude", searchBean.getMagnitudeEnd());
            }
        }
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getBulletinPageList(paramsMap);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
