/*
 * Draws a white shutter button sized to the shorter side of the view, and makes it clickable so
 * callers can attach a click listener.
 */
package com.tornerel.picture.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍照按钮：白色圆环中间一个实心圆
 */
public class CameraProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // The ring's stroke is an eighth of the radius, centred at 0.9 of the radius. For a 160 px
        // view (radius 80), the ring spans radius 67 to 77 and the dot has radius 56, which leaves
        // a gap between them.
        paint.setStrokeWidth(radius / 8);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.9f, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.7f, paint);
    }
}
