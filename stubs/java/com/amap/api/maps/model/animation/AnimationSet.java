/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: a group of marker animations; the app only ever clears one, so it holds none.
 */
package com.amap.api.maps.model.animation;

public class AnimationSet extends Animation {

    public void cleanAnimation() {
    }

    @Override
    public float scaleAt(float fraction) {
        return 1f;
    }
}
