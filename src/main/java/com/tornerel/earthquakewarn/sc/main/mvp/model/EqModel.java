/*
 * Requests today's weather for the stored location and the highlighted disaster list, each as a
 * Retrofit observable. getWeatherToday reads province, city, district, adcode and coordinates from
 * AppPrefs at call time, so it uses the last saved location. It signs those values with the
 * account token. getDisasters sends nothing beyond its fixed type.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.baseproject.utils.MD5Utils;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.tornerel.earthquakewarn.sc.bean.WeatherToday;
import com.tornerel.earthquakewarn.sc.contract2.WeatherModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class EqModel extends BaseModel implements WeatherModel {
    com.google.gson.Gson gson;
    Application application;

    public EqModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<BaseResponse<WeatherToday>> getWeatherToday() {
        // A sorted map, so the values handed to getSign come in alphabetical key order.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("province", AppPrefs.getProvince(mRepositoryManager.getContext()));
        paramsMap.put("city", AppPrefs.getCity(mRepositoryManager.getContext()));
        paramsMap.put("district", AppPrefs.getDistrict(mRepositoryManager.getContext()));
        paramsMap.put("adcode", AppPrefs.getAdcode(mRepositoryManager.getContext()));
        paramsMap.put("longitude", AppPrefs.getLongitude(mRepositoryManager.getContext()));
        paramsMap.put("latitude", AppPrefs.getLatitude(mRepositoryManager.getContext()));
        // The sign is computed over the six location values and put into the map afterwards, so it
        // is not part of its own input.
        paramsMap.put("sign", MD5Utils.getSign(paramsMap, AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getWeatherTodaySc(paramsMap);
    }

    /**
     * The highlighted disaster news (type 2, the news tab's disaster list) for the home ticker.
     */
    @Override
    public Observable<BaseResponse<List<NaturalDisaster>>> getDisasters() {
        // Unlike getWeatherToday, this request carries no sign and no location.
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getSpecialList(2);
    }
}
