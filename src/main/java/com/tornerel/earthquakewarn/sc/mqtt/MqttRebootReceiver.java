/*
 * Receiver that starts MqttConnService each time the reboot action arrives.
 */
package com.tornerel.earthquakewarn.sc.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 推送服务停止或多次重连失败时发出重启广播，收到后重新启动推送服务。
 * 广播不指明接收者，所以在应用启动时注册，而不在清单里声明
 */
public class MqttRebootReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.tornerel.earthquakewarn.sc.mqtt.MqttConnService.reboot";

    /**
     * Each call registers a new receiver instance, and none is unregistered here.
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(ACTION);
        // The overload with an export flag exists from API 33. RECEIVER_NOT_EXPORTED accepts only
        // broadcasts sent by this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new MqttRebootReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new MqttRebootReceiver(), filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MqttConnService.start(context);
    }
}
