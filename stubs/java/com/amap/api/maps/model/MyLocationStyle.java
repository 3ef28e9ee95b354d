/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: how the user's own position is shown.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int mType;
    private boolean mShow = true;

    public MyLocationStyle myLocationType(int type) {
        mType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        mShow = show;
        return this;
    }

    public boolean isMyLocationShowing() {
        return mShow;
    }
}
