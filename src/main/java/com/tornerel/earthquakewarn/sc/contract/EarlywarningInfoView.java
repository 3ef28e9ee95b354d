/*
 * View contract for a screen showing one Earlywarning. A presenter pushes the warning in and reads
 * it back, draws AMap markers and circles, and shows tips and a countdown. It can also toggle an
 * enabled state, move the camera to the warning and ask the view to send a receipt.
 */
package com.tornerel.earthquakewarn.sc.contract;

import android.app.Activity;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.tornerel.baseproject.mvp.view.BaseView;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;

public interface EarlywarningInfoView extends BaseView {

    void showEarlywarning(Earlywarning list);


    Earlywarning getEarlywarning();

    /**
     * The "type" extra: 0 unless a push opened the screen, 1 through its notification, 2 directly.
     */
    int getType();

    Marker addMarker(LatLng latLng, String info);

    Circle addCircle(CircleOptions options);

    void setAgainEnabled(boolean enabled);

    void showTip(String msg);

    void showCountdown(int countdown);

    void moveCameraToWarning();

    Activity getActivity();

    void sendReceipt();
}
