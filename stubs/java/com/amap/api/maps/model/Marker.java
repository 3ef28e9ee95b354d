/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: a point on the map with its picture; it can play an animation and be removed.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final MarkerOptions mOptions;
    private final Runnable mOnChange;
    private final java.util.function.Consumer<Marker> mOnRemove;
    private Animation mAnimation;
    private long mAnimationStart = -1;

    public Marker(MarkerOptions options, Runnable onChange, java.util.function.Consumer<Marker> onRemove) {
        mOptions = options;
        mOnChange = onChange;
        mOnRemove = onRemove;
    }

    public LatLng getPosition() {
        return mOptions.position;
    }

    public String getTitle() {
        return mOptions.title;
    }

    public BitmapDescriptor getIcon() {
        return mOptions.icon;
    }

    public float getAnchorU() {
        return mOptions.anchorU;
    }

    public float getAnchorV() {
        return mOptions.anchorV;
    }

    public void setAnimation(Animation animation) {
        mAnimation = animation;
    }

    public boolean startAnimation() {
        if (mAnimation == null) {
            return false;
        }
        mAnimationStart = android.os.SystemClock.uptimeMillis();
        mOnChange.run();
        return true;
    }

    /**
     * Scale of the picture at this moment: the animation's, while one runs.
     */
    public float currentScale() {
        if (mAnimation == null || mAnimationStart < 0) {
            return 1f;
        }
        long elapsed = android.os.SystemClock.uptimeMillis() - mAnimationStart;
        if (elapsed >= mAnimation.getDuration()) {
            mAnimationStart = -1;
            return mAnimation.scaleAt(1f);
        }
        return mAnimation.scaleAt(mAnimation.getDuration() == 0 ? 1f : (float) elapsed / mAnimation.getDuration());
    }

    public boolean isAnimating() {
        return mAnimationStart >= 0;
    }

    public void remove() {
        mOnRemove.accept(this);
    }
}
