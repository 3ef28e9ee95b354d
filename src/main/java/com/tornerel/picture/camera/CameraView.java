/*
 * Turns raw touches into focus and zoom callbacks. The pinched and lastSpan fields carry state
 * through one gesture. A second finger marks the gesture as a pinch and records the distance
 * between the fingers. Moves then report zoom steps, and lifting the last finger reports a focus
 * point only when no second finger touched during that gesture.
 */
package com.tornerel.picture.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 取景框上的触摸层：单指轻点对焦，双指张开放大、捏合缩小
 */
public class CameraView extends View {

    public interface OnCameraTouchListener {
        void onZoom(boolean isAdd);

        void onFocus(float x, float y);
    }

    private OnCameraTouchListener listener;
    private float lastSpan;
    private boolean pinched;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewTouchListener(OnCameraTouchListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, for example after release, the view declines touches.
        if (listener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pinched = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pinched = true;
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    // Each step needs a change of more than 20 px. A span going from 100 to 125
                    // reports zoom in and resets the base to 125, so one long pinch gives several
                    // steps.
                    if (Math.abs(span - lastSpan) > 20) {
                        listener.onZoom(span > lastSpan);
                        lastSpan = span;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!pinched) {
                    listener.onFocus(event.getX(), event.getY());
                }
                break;
        }
        // Returning true claims the gesture, so its later events arrive here.
        return true;
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
