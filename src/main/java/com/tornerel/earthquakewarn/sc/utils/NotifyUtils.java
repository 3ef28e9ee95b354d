/*
 * Posts and cancels high-priority alarm notifications for earthquake warnings and bulletins. The
 * constructor keeps the application context and the notification manager. showNotification makes
 * sure the channel exists, wraps the caller's intent in a PendingIntent and posts under the given
 * id, so a later post with the same id replaces the earlier one.
 */
package com.tornerel.earthquakewarn.sc.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tornerel.earthquakewarn.sc.R;

/**
 * 地震预警和地震速报的通知：每类一条，新的替换旧的
 */
public class NotifyUtils {

    /**
     * Fixed notification ids, one per kind of alert; reusing an id replaces the notification of
     * that kind that is already shown.
     */
    public interface NotifyID {
        int WARN = 1001;
        int BULLETIN = 1002;
    }

    private static final String CHANNEL_ID = "earthquake_alert";

    private final Context context;
    private final NotificationManager manager;

    public NotifyUtils(Context context) {
        // Holding the application context keeps a caller's activity from being held alive by this
        // object.
        this.context = context.getApplicationContext();
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 点击通知时打开 intent 指向的页面
     */
    public void showNotification(int notifyId, String title, String content, Intent intent) {
        // Channels exist only from Android O onward. Creating a channel that already exists is
        // allowed, so this step can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notify_channel_name), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        // The notify id doubles as the request code, so warnings and bulletins keep separate
        // PendingIntents. FLAG_UPDATE_CURRENT puts the new intent's extras into an existing
        // PendingIntent with the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_red_waring)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        manager.notify(notifyId, notification);
    }

    public void cancelNotification(int notifyId) {
        manager.cancel(notifyId);
    }
}
