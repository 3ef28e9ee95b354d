/*
 * Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), a push service that cannot be reached
 * here: the calls the app makes. The state it is given (started, debug mode, tags, silent hours)
 * is kept in the "jpush" shared preferences, where it can be read back.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class JPushInterface {
    public static final String PREFS = "jpush";
    private static boolean sDebugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    public static void init(Context context) {
        prefs(context).edit().putBoolean("inited", true).putBoolean("debug", sDebugMode).apply();
    }

    /**
     * No notification is shown between the start and the end time; the window may cross midnight.
     */
    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        prefs(context).edit()
                .putString("silence_start", String.format("%02d:%02d", startHour, startMinute))
                .putString("silence_end", String.format("%02d:%02d", endHour, endMinute))
                .apply();
    }

    /**
     * Replaces every tag of this device.
     */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).putInt("tags_sequence", sequence).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
