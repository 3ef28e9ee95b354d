/*
 * Compares the running API level with a given level, and removes a global layout listener through
 * whichever ViewTreeObserver method that level supports.
 */
package com.tornerel.basefram.utils;

import android.os.Build;
import android.view.ViewTreeObserver;

public class ApiUtil {
    /**
     * Strict comparison: with compreApi 16 on API 16 this returns false, while compareApiHigherE
     * returns true.
     */
    public static boolean compareApiHigher(int compreApi) {
        return Build.VERSION.SDK_INT > compreApi;
    }

    public static boolean compareApiHigherE(int compreApi) {
        return Build.VERSION.SDK_INT >= compreApi;
    }

    public static void removeGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (compareApiHigherE(Build.VERSION_CODES.JELLY_BEAN)) {
            observer.removeOnGlobalLayoutListener(listener);
        } else {
            observer.removeGlobalOnLayoutListener(listener);
        }
    }

}
