/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: a marker growing or shrinking.
 */
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    private final float mFrom;
    private final float mTo;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        mFrom = fromX;
        mTo = toX;
    }

    @Override
    public float scaleAt(float fraction) {
        return mFrom + (mTo - mFrom) * fraction;
    }
}
