package com.tornerel.earthquakewarn.sc.contract;

import android.app.Activity;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.tornerel.baseproject.mvp.view.BaseView;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;

/**
 * View contract for a map screen that shows one warning at a time.
 */
public interface EarlywarningInfoView extends BaseView {

    void showEarlywarning(Earlywarning list);


    Earlywarning getSelectedEarlywarning();

    /**
     * Pairs with getSelectedEarlywarning and selectPosition, which all use the same index.
     */
    int getSelectedIndex();

    Marker addMarker(LatLng latLng, String info);

    Circle addCircle(CircleOptions options);

    void setLoadingEnabled(boolean refreshEnabled);

    void showTip(String msg);

    void selectPosition(int index);

    void clearMarkers();

    /**
     * Exposes the hosting Activity to presenters.
     */
    Activity getActivity();

    void refreshMap();
}
