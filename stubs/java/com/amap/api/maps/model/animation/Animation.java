/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: a marker animation lasting a set time.
 */
package com.amap.api.maps.model.animation;

public abstract class Animation {
    private long mDuration = 250;

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public long getDuration() {
        return mDuration;
    }

    /**
     * Scale of the marker at a fraction of the way through, 0 to 1.
     */
    public abstract float scaleAt(float fraction);
}
