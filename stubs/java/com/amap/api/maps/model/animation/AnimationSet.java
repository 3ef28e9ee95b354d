/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: animations played together; the scales multiply.
 */
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final List<Animation> mAnimations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
    }

    public void addAnimation(Animation animation) {
        mAnimations.add(animation);
    }

    public void cleanAnimation() {
        mAnimations.clear();
    }

    @Override
    public float scaleAt(float fraction) {
        float scale = 1f;
        for (Animation animation : mAnimations) {
            scale *= animation.scaleAt(fraction);
        }
        return scale;
    }
}
