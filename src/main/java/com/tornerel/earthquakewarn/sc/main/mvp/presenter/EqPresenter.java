/*
 * Feeds the home screen's weather and disaster panels and reacts to location fixes. Each request
 * goes through the base request call with a tag, and onDataOOrLSuccess uses that tag to route the
 * result. A location event accepts the fix at once when no city is stored or the stored name
 * matches. Only on the first mismatch does it ask in a dialog, and accepting there shows the city,
 * saves it and reloads the weather.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.bean.WeatherToday;
import com.tornerel.earthquakewarn.sc.contract2.HomeView;
import com.tornerel.earthquakewarn.sc.contract2.WeatherModel;
import com.tornerel.earthquakewarn.sc.service.LocationClientHelper;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import java.util.List;

public class EqPresenter
        extends BasePresenter<WeatherModel, HomeView> {

    public EqPresenter(WeatherModel model, HomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public void requestWeather() {
        // Tag 1 must match the case in onDataOOrLSuccess that casts the result to WeatherToday.
        request(mModel.getWeatherToday(), 1);
    }

    /**
     * Tag 2 routes the list to the disaster ticker.
     */
    public void requestDisasters() {
        request(mModel.getDisasters(), 2);
    }

    /**
     * Both the automatic path and the dialog path come through here, and the fix is saved through
     * LocationClientHelper before weather is requested.
     */
    private void onLocationResolved(String cityName, AMapLocation location) {
        mRootView.showMessage(cityName);
        LocationClientHelper.saveCity(mRootView.getContext(), location);
        requestWeather();
    }

    public void showLocationDialog(Context context, final AMapLocation location) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(com.tornerel.baseproject.R.string.dialog_title);
        builder.setMessage(com.tornerel.baseproject.R.string.dialog_des);
        builder.setCancelable(true);
        builder.setPositiveButton(com.tornerel.baseproject.R.string.dialog_positive, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // A non-empty district wins over the city, so a fix with both shows the district;
                // a null or empty district falls back to the city.
                String cityName = !TextUtils.isEmpty(location.getDistrict()) ? location.getDistrict() : location.getCity();
                onLocationResolved(cityName,location);
                // Only the confirm path posts TAG_REFRESH_EARLYLIST; the automatic path in
                // receiveEvent does not.
                EventBusUtil.postMessage("", EventBusTags.TAG_REFRESH_EARLYLIST);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(com.tornerel.baseproject.R.string.dialog_negative
                , new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Tags other than 1 and 2 fall through silently, and each cast assumes its tag's request
     * produced a WeatherToday or a List.
     */
    public void onDataOOrLSuccess(int type, Object data) {
        switch (type) {
            case 1:
                WeatherToday weatherToday = (WeatherToday) data;
                mRootView.showWeather(weatherToday);
                break;
            case 2:
                List datas = (List) data;
                mRootView.showDisasters(datas);
                break;
        }
    }

    /**
     * Limits the switch-city dialog to the first mismatching fix for the lifetime of this
     * presenter; later mismatches change nothing.
     */
    boolean firstLocation = true;

    @Override
    public void receiveEvent(BaseEvent baseEvent) {
        super.receiveEvent(baseEvent);
        if (baseEvent.getType() == EventBusTags.TAG_LOCATION) {
            CityEntity selectedCity = AppPrefs.getLocationCity(mRootView.getContext());
            // A location event without data is ignored, and a fix whose error code is not 0 is
            // only logged.
            if (baseEvent.getData() != null) {
                AMapLocation location = (AMapLocation) baseEvent.getData();
                if (location.getErrorCode() == 0) {
                    String cityName = !TextUtils.isEmpty(location.getDistrict()) ? location.getDistrict() : location.getCity();
                    // The stored name is compared with equals, so any difference in spelling or
                    // case counts as a mismatch and leads to the dialog path.
                    if (selectedCity == null || selectedCity.getName().equals(cityName)) {
                        onLocationResolved(cityName,location);
                    } else {
                        if (firstLocation) {
                            showLocationDialog(mRootView.getContext(), location);
                            firstLocation = false;
                        }
                    }
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:");
                }
            }
        } else if (baseEvent.getType() == EventBusTags.TAG_REFRESH_LOCATION_CITY) {
            // The data is cast to CityEntity with no null check, so every
            // TAG_REFRESH_LOCATION_CITY post is expected to carry a city. Nothing is saved in this
            // branch.
            CityEntity city = (CityEntity) baseEvent.getData();
            String cityName = !TextUtils.isEmpty(city.getDistrict()) ? city.getDistrict() : city.getCity();
            mRootView.showMessage(cityName);
            requestWeather();
        }
    }
}
