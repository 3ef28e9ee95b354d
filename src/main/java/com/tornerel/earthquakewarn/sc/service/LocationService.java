/*
 * Starts one location fix on request and sends the result over the event bus before the service
 * stops itself. startLocationService sends a start command, and onStartCommand builds the location
 * client on the first command only and starts locating. The listener posts the result under the
 * location tag and calls stopSelf, which leads to onDestroy releasing the client.
 */
package com.tornerel.earthquakewarn.sc.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocationClient;
import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.EventBusUtil;

/**
 * 单次定位：定位结果（AMapLocation，可能带错误码）以类型 1 的事件发出，然后服务结束
 */
public class LocationService extends Service {
    private AMapLocationClient locationClient;

    public static void startLocationService(Context context) {
        context.startService(new Intent(context, LocationService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationListener(location -> {
                EventBusUtil.postObject(location, "", EventBusTags.TAG_LOCATION);
                stopSelf();
            });
        }
        locationClient.startLocation();
        // START_NOT_STICKY: if the process is killed before a fix arrives, the system does not
        // restart the service.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
