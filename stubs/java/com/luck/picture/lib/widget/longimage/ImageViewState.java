/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector): the scale a long image
 * view starts at.
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    private final float mScale;

    /**
     * The view starts at the top-left corner whatever the centre, and orientation is ignored.
     */
    public ImageViewState(float scale, PointF center, int orientation) {
        mScale = scale;
    }

    float getScale() {
        return mScale;
    }
}
