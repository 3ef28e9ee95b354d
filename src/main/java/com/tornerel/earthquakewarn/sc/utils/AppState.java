/*
 * Reports whether this app's own process is currently marked as foreground by the ActivityManager.
 */
package com.tornerel.earthquakewarn.sc.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppState {
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // A process counts only if it is both foreground and named like this app's
                // process. Foreground processes of other apps are skipped, and an empty list gives
                // false.
                if (processInfo.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
