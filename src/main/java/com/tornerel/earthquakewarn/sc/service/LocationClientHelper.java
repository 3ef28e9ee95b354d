/*
 * Copies the AMap location's province, city, district, adcode and coordinates into a CityEntity
 * marked as located, and stores it with AppPrefs.setLocationCity.
 */
package com.tornerel.earthquakewarn.sc.service;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

/**
 * 把定位结果存为当前城市，名称取区县，没有区县时取城市
 */
public class LocationClientHelper {

    public static void saveCity(Context context, AMapLocation location) {
        CityEntity city = new CityEntity();
        // TextUtils.isEmpty treats null and the empty string alike, so both fall back to the city
        // name.
        city.setName(!TextUtils.isEmpty(location.getDistrict()) ? location.getDistrict() : location.getCity());
        city.setProvince(location.getProvince());
        city.setCity(location.getCity());
        city.setDistrict(location.getDistrict());
        city.setAdcode(location.getAdCode());
        city.setLongitude(location.getLongitude());
        city.setLatitude(location.getLatitude());
        city.setLocation(true);
        AppPrefs.setLocationCity(context, city);
    }
}
