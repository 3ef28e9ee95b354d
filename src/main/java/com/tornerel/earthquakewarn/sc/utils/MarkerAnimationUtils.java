/*
 * Plays a 600 ms animation on an AMap marker that scales it on both axes from zero to full size,
 * and ignores a null marker.
 */
package com.tornerel.earthquakewarn.sc.utils;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.ScaleAnimation;

/**
 * 地图标记出现时从无到有放大
 */
public class MarkerAnimationUtils {

    public static void startMarkerAnimation(Marker marker) {
        if (marker == null) {
            return;
        }
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f);
        animation.setDuration(600);
        marker.setAnimation(animation);
        marker.startAnimation();
    }
}
