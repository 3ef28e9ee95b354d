/*
 * Reads and writes SharedPreferences values of several types through one Object-typed API. Each
 * call opens the named file in private mode from the application context, and the overloads
 * without a file name use PREF_NAMES[0]. On a read, the runtime type of the default value picks
 * the typed getter. A caller must therefore pass a default of the same type the key was written
 * with, or SharedPreferences throws ClassCastException.
 */
package com.tornerel.earthquakewarn.sc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写：值的类型由默认值（读）或值本身（写）决定，支持 String、Integer、Boolean、Long、Float
 */
public class PrefsUtils {
    /**
     * [0] 默认文件，[1] 弹窗筛选条件
     */
    public static final String[] PREF_NAMES = {"earthquake_warn_prefs", "popup_window_prefs"};

    public static Object getPrefValue(Context context, String key, Object defValue) {
        return getPrefValue(context, PREF_NAMES[0], key, defValue);
    }

    public static Object getPrefValue(Context context, String prefName, String key, Object defValue) {
        SharedPreferences sp = prefs(context, prefName);
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Any other default, such as a String or a Double, is read as a string. A null default
        // returns null when the key is missing.
        return sp.getString(key, defValue == null ? null : String.valueOf(defValue));
    }

    public static void putPrefValue(Context context, String key, Object value) {
        putPrefValue(context, PREF_NAMES[0], key, value);
    }

    public static void putPrefValue(Context context, String prefName, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, prefName).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A value of any type outside the four boxed ones is stored as its String.valueOf
            // text. For example, a Double 2.5 becomes "2.5" and must be read back with a String
            // default.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background, but later reads see the new value in memory at
        // once.
        editor.apply();
    }

    /**
     * Removes the key only from the named file; there is no overload that uses the default file.
     */
    public static void removePref(Context context, String prefName, String key) {
        prefs(context, prefName).edit().remove(key).apply();
    }

    private static SharedPreferences prefs(Context context, String prefName) {
        return context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }
}
