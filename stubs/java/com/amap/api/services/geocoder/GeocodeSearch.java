/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: names a point through Android's Geocoder, off the main thread, and reports on the main
 * thread with AMap's codes: 1000 found, 1900 nothing found.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NOT_FOUND = 1900;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context mContext;
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String name = null;
            try {
                // Reverse geocoding goes through Android's Geocoder with a Chinese locale rather
                // than AMap's web service, and a failed lookup reports 1900 just like an empty
                // one, while AMap reports failures with error codes of their own.
                List<Address> addresses = new Geocoder(mContext, Locale.CHINA)
                        .getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    name = format(addresses.get(0));
                }
            } catch (IOException | IllegalArgumentException e) {
                name = null;
            }
            String found = name;
            main.post(() -> {
                if (mListener != null) {
                    mListener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(found)),
                            found == null ? CODE_NOT_FOUND : CODE_SUCCESS);
                }
            });
        }, "GeocodeSearch").start();
    }

    private static String format(Address a) {
        if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) {
            return a.getAddressLine(0);
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare()}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
