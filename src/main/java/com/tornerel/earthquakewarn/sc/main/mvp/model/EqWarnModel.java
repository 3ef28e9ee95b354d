/*
 * Turns paging, sort order, user position and an optional SearchBean filter into the parameter map
 * for the early-warning page request, and returns the Retrofit observable for it. The map is a
 * TreeMap, but no sign is added.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.tornerel.earthquakewarn.sc.contract2.EarlywarningModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class EqWarnModel extends BaseModel implements EarlywarningModel {
    com.google.gson.Gson gson;
    Application application;

    public EqWarnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Earlywarning>>> getEarlywarningList(int pageNo, int pageSize, int orderType, double userLng, double userLat, SearchBean searchBean) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("orderType", orderType);
        paramsMap.put("userLng", userLng);
        paramsMap.put("userLat", userLat);
        // With a null filter, only paging, sort order and position are sent. Unlike the bulletin
        // request, there is no flag parameter.
        if(null != searchBean){
            if(!TextUtils.isEmpty(searchBean.getSite())){
                paramsMap.put("placeName", searchBean.getSite());
            }
            // Start and end dates are sent exactly as the filter holds them, with no time of day
            // appended, unlike the bulletin request.
            if(!TextUtils.isEmpty(searchBean.getTimeStart())){
                paramsMap.put("bTime", searchBean.getTimeStart());
            }
            if(!TextUtils.isEmpty(searchBean.getTimeEnd())){
                paramsMap.put("eTime", searchBean.getTimeEnd());
            }
            // Zero means unset, so a bound of exactly 0 is never sent. For example, a start of 0
            // with an end of 6 sends only eMagnitude=6.
            if(0D != searchBean.getMagnitudeStart()){
                paramsMap.put("bMagnitude", searchBean.getMagnitudeStart());
            }
            if(0D != searchBean.getMagnitudeEnd()){
                paramsMap.put("eMagnitude", searchBean.getMagnitudeEnd());
            }
        }
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getEarlywarningPageList(paramsMap);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
