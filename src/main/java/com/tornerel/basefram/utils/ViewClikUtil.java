/*
 * Debounces clicks using static time and view-id state shared by both methods, with a window of
 * CLICK_DURATION milliseconds.
 */
package com.tornerel.basefram.utils;

import android.view.View;

public class ViewClikUtil {

	private static long lastClickTime;
	private static int lastClickViewId = -1;
	public static int CLICK_DURATION = 2*1000;


	/**
	 * A blocked click leaves the time unchanged. Example: clicks at 0 and 1500 ms on the same view
	 * return false, then true.
	 */
	public static boolean fastDoubleClick(View view) {
		long timeDelta = Math.abs(lastClickTime - System.currentTimeMillis());
		if (timeDelta < CLICK_DURATION && lastClickViewId == view.getId()) {
			return true;
		}
		lastClickTime = System.currentTimeMillis();
		lastClickViewId = view.getId();
		return false;
	}

    /**
     * Always resets the time, so clicks on one view that stay under the window apart keep
     * returning false.
     */
    public static boolean getFirstClick(View view) {
        long timeDelta = Math.abs(lastClickTime - System.currentTimeMillis());
        lastClickTime = System.currentTimeMillis();
        if (lastClickViewId == view.getId()) {
            if (timeDelta > CLICK_DURATION) {
                return true;
            }else {
                return false;
            }
        }
        lastClickViewId = view.getId();
		return true;
    }
}
