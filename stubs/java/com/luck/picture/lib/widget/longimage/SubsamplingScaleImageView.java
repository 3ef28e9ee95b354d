/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector): shows a long picture at
 * the view's width, scrolled from the top, zoomable with a double tap when zoom is on.
 */
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class SubsamplingScaleImageView extends AppCompatImageView {
    private boolean mZoomEnabled = true;
    private boolean mQuickScaleEnabled = true;
    private int mDoubleTapZoomDpi = 160;
    private float mBaseScale = 1f;
    private boolean mZoomed;
    private final GestureDetector mGestures;

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mZoomEnabled || !mQuickScaleEnabled) {
                    return false;
                }
                mZoomed = !mZoomed;
                // Zooms to the fitted scale times the given dpi over 80, at least 1, so 160 gives
                // double; the library instead zooms to the screen's average dpi divided by the
                // given dpi.
                float scale = mZoomed ? mBaseScale * Math.max(1f, mDoubleTapZoomDpi / 80f) : mBaseScale;
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale, e.getX(), e.getY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        mQuickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        mZoomEnabled = zoomEnabled;
    }

    /**
     * The zoom is applied at once, without an animation.
     */
    public void setDoubleTapZoomDuration(int durationMs) {
    }

    /**
     * The picture always starts at the view's width.
     */
    public void setMinimumScaleType(int scaleType) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
        mDoubleTapZoomDpi = dpi;
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        setImageBitmap(imageSource.getBitmap());
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        mBaseScale = imageSource.getBitmap().getWidth() == 0 ? 1f : (float) width / imageSource.getBitmap().getWidth();
        if (state != null && state.getScale() > 0) {
            mBaseScale = state.getScale();
        }
        mZoomed = false;
        Matrix matrix = new Matrix();
        matrix.setScale(mBaseScale, mBaseScale);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only double taps are handled here; unlike the library, there is no pinch zoom or
        // panning.
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
