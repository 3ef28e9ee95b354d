/*
 * Reads and saves the cities a user follows through the Retrofit service. Both requests put the
 * account id and the device id into a key-sorted map. They finish by adding a sign computed from
 * that map and the account token. getCities asks for the list, and addFocusCity copies location
 * fields from a CityEntity, adding an id only when one is given.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.baseproject.utils.MD5Utils;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.mvp.contract.CityModel;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class FocusCityModel extends BaseModel implements CityModel {
    com.google.gson.Gson gson;
    Application application;

    public FocusCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<CityEntity>>> getCities() {

        SortedMap<String, Object> method = new TreeMap<>();
        method.put("appUserId", AccountManager.getInstance(mRepositoryManager.getContext()).getId());
        method.put("equipmentId", SystemUtils.getDeviceId(mRepositoryManager.getContext()));
        // sign is added after the id fields so that getSign is passed both of them.
        method.put("sign", MD5Utils.getSign(method, AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));

        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class)
                .getUserCityList(method);
    }

    /**
     * A null id leaves the id key out of the map, and entity must be non-null because its getters
     * are called directly.
     */
    public Observable<BaseResponse> addFocusCity(Integer id, CityEntity entity) {
        SortedMap<String, Object> method = new TreeMap<>();

        if (id != null) {
            method.put("id", id);
        }
        method.put("appUserId", AccountManager.getInstance(mRepositoryManager.getContext()).getId());
        method.put("equipmentId", SystemUtils.getDeviceId(mRepositoryManager.getContext()));
        method.put("longitude", entity.getLongitude());
        method.put("latitude", entity.getLatitude());
        method.put("province", entity.getProvince());
        // City and district fall back to "" when TextUtils.isEmpty reports null or empty, so these
        // two keys always carry a string; province, name and adcode are sent exactly as the entity
        // returns them.
        method.put("city", TextUtils.isEmpty(entity.getCity()) ? "" : entity.getCity());
        method.put("district", TextUtils.isEmpty(entity.getDistrict()) ? "" : entity.getDistrict());
        method.put("name", entity.getName());
        method.put("adcode", entity.getAdcode());
        // sign stays the final put since getSign receives the map as it stands here.
        method.put("sign", MD5Utils.getSign(method, AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));

        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class)
                .saveUserCity(method);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
