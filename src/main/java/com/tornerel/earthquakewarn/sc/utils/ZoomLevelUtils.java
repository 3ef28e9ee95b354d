/*
 * Maps a magnitude to zoom levels 6 to 10 in bands one magnitude wide: 6.5 gives 7, and anything
 * below 4, including a negative value, gives 10.
 */
package com.tornerel.earthquakewarn.sc.utils;

/**
 * 按震级选地图缩放级别：震级越大，影响范围越大，地图拉得越远
 */
public class ZoomLevelUtils {

    public static float getZoomLevel(double magnitude) {
        if (magnitude >= 7) {
            return 6;
        } else if (magnitude >= 6) {
            return 7;
        } else if (magnitude >= 5) {
            return 8;
        } else if (magnitude >= 4) {
            return 9;
        }
        return 10;
    }
}
