/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: the map's state: markers, circles, camera and the user's own position, which comes from
 * the location client once it is enabled.
 */
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Context mContext;
    private final Runnable mRedraw;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Circle> mCircles = new ArrayList<>();
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(39.909187, 116.397451), 10);
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private boolean mMyLocationEnabled;
    private OnMyLocationChangeListener mMyLocationListener;
    private Location mMyLocation;

    AMap(Context context, Runnable redraw) {
        mContext = context;
        mRedraw = redraw;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mRedraw, m -> {
            mMarkers.remove(m);
            mRedraw.run();
        });
        mMarkers.add(marker);
        mRedraw.run();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, mRedraw, c -> {
            mCircles.remove(c);
            mRedraw.run();
        });
        mCircles.add(circle);
        mRedraw.run();
        return circle;
    }

    public void clear() {
        clear(false);
    }

    /**
     * Removes every marker and circle; the user's own position stays.
     */
    public void clear(boolean keepMyLocation) {
        // keepMyLocation is ignored here: markers and circles go and the own position stays either
        // way, whereas AMap's clear(false) also removes the my-location layer.
        mMarkers.clear();
        mCircles.clear();
        mRedraw.run();
    }

    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.change.apply(mCameraPosition);
        mRedraw.run();
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    List<Circle> getCircles() {
        return mCircles;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
        mRedraw.run();
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        if (enabled) {
            // Here one position is requested and the client is destroyed on its reply, so the own
            // position is never refreshed, whereas AMap keeps updating it while enabled.
            AMapLocationClient client = new AMapLocationClient(mContext);
            client.setLocationListener(location -> {
                client.onDestroy();
                if (location.getErrorCode() == 0) {
                    mMyLocation = location;
                    mRedraw.run();
                    if (mMyLocationListener != null) {
                        mMyLocationListener.onMyLocationChange(location);
                    }
                }
            });
            client.startLocation();
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mMyLocationListener = listener;
    }

    Location getMyLocation() {
        return mMyLocationEnabled && mMyLocationStyle.isMyLocationShowing() ? mMyLocation : null;
    }
}
