/*
 * View contract for several early warnings. A presenter shows a loaded Earlywarninglist, then
 * reads items by index or as a whole SparseArray. It also draws AMap markers and circles, selects
 * an index, shows tips and toggles an enabled state.
 */
package com.tornerel.earthquakewarn.sc.contract;

import android.util.SparseArray;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.tornerel.baseproject.mvp.view.BaseView;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bean.Earlywarninglist;

public interface EarlywarningView extends BaseView {
    /**
     * Unlike the single-warning view, this countdown also carries the index of the item it belongs
     * to.
     */
    void showCountdown(int countdown, int position);

    void showEarlywarninglist(Earlywarninglist list);

    Earlywarning getEarlywarningAt(int index);

    SparseArray<Earlywarning> getEarlywarningArray();

    Marker addMarker(LatLng latLng, String info);

    Circle addCircle(CircleOptions circleOptions);

    void showTip(String s);

    void selectPosition(int index);

    void setAgainEnabled(boolean enabled);
}
