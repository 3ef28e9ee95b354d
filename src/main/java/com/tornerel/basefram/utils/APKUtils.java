/*
 * Keeps one lazily created instance per process, bound to the application context. Each getter
 * asks the package manager for this app's own package info on every call. The info gives the
 * version code, the version name, or the code as a decimal string. If the package lookup fails,
 * the result is 0 or an empty name instead of an exception.
 */
package com.tornerel.basefram.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本应用的版本号和版本名
 */
public class APKUtils {
    /**
     * volatile so a thread that sees a non-null instance in the unlocked check also sees a fully
     * constructed object.
     */
    private static volatile APKUtils instance;
    private final Context context;

    private APKUtils(Context context) {
        // Stores the application context, not the caller's, so the singleton does not keep an
        // Activity reachable.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; arguments passed on later calls are ignored.
     */
    public static APKUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (APKUtils.class) {
                if (instance == null) {
                    instance = new APKUtils(context);
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public int getApkVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getApkVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * 上报给服务器的版本号，即版本号的字符串
     */
    public String getVersionNumber() {
        return String.valueOf(getApkVersionCode());
    }

    /**
     * Flag 0 asks for no extra data; NameNotFoundException is turned into null, which both getters
     * map to a default.
     */
    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
