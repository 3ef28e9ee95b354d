/*
 * Pairs a list of map coordinates with an integer zzld. The constructor sets both, and the setters
 * can replace either one later.
 */
package com.tornerel.earthquakewarn.sc.bean;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class EllipseBean {
    /**
     * Stored by reference, so later changes to the caller's list also show up here.
     */
    List<LatLng> points;
    int zzld;

    public EllipseBean(List<LatLng> points, int zzld) {
        this.points = points;
        this.zzld = zzld;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getZzld() {
        return zzld;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public void setZzld(int zzld) {
        this.zzld = zzld;
    }


}
