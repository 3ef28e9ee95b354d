/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: finds the newest position Android's LocationManager knows and its area through Geocoder,
 * off the main thread, and reports it to the listener on the main thread. Error codes as AMap's:
 * 12 no location permission, 4 no position known.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    public static final int ERROR_NO_PERMISSION = 12;
    public static final int ERROR_NO_LOCATION = 4;

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private volatile boolean mStopped;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    /**
     * In this stub each call reports one result, the newest last-known position with its Geocoder
     * area, and stopLocation only drops a result not yet delivered; AMap's client keeps locating
     * at its option's interval until stopped, unless set to locate once.
     */
    public void startLocation() {
        mStopped = false;
        new Thread(() -> {
            AMapLocation result = locate();
            mMain.post(() -> {
                if (!mStopped && mListener != null) {
                    mListener.onLocationChanged(result);
                }
            });
        }, "AMapLocationClient").start();
    }

    public void stopLocation() {
        mStopped = true;
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    @SuppressWarnings("MissingPermission")
    private AMapLocation locate() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setError(ERROR_NO_PERMISSION, "缺少定位权限");
            return failed;
        }
        if (best == null) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setError(ERROR_NO_LOCATION, "定位失败");
            return failed;
        }
        AMapLocation result = new AMapLocation(best);
        try {
            List<Address> addresses = new Geocoder(mContext, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address a = addresses.get(0);
                String adCode = a.getExtras() != null && a.getExtras().containsKey("adcode")
                        ? a.getExtras().getString("adcode") : a.getPostalCode();
                result.setArea(a.getAdminArea(), a.getLocality(), a.getSubLocality(), adCode);
            }
        } catch (IOException | IllegalArgumentException e) {
            // the position is reported without its area
        }
        return result;
    }
}
