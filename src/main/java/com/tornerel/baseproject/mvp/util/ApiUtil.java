/*
 * Compares the running SDK level with a given level, and removes a global layout listener through
 * the call that level supports.
 */
package com.tornerel.baseproject.mvp.util;

import android.os.Build;
import android.view.ViewTreeObserver;

public class ApiUtil {

    /**
     * Strictly greater; compareApiHigherE also accepts an equal level.
     */
    public static boolean compareApiHigher(int api) {
        return Build.VERSION.SDK_INT > api;
    }

    public static boolean compareApiHigherE(int api) {
        return Build.VERSION.SDK_INT >= api;
    }

    public static void removeGlobalLayoutListener(ViewTreeObserver vto, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        // removeOnGlobalLayoutListener exists from JELLY_BEAN (API 16); older levels only have
        // removeGlobalOnLayoutListener.
        if (compareApiHigherE(Build.VERSION_CODES.JELLY_BEAN)) {
            vto.removeOnGlobalLayoutListener(globalLayoutListener);
        } else {
            vto.removeGlobalOnLayoutListener(globalLayoutListener);
        }
    }
}
