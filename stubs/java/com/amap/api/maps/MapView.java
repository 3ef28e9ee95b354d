/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: a plain view that draws the AMap's circles, markers and the user's position on a blank
 * ground, projected around the camera target at the camera's zoom.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap mMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mMap = new AMap(context, this::postInvalidate);
    }

    public AMap getMap() {
        return mMap;
    }

    /**
     * onCreate ignores the saved state and onPause does nothing in this stub, unlike the AMap SDK,
     * where a MapView needs onCreate before it shows a map and pauses its rendering in onPause.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear(false);
    }

    /**
     * Screen position of a point, by the camera's zoom in web-map metres per pixel.
     */
    private PointF project(LatLng point) {
        CameraPosition camera = mMap.getCameraPosition();
        double metresPerPixel = metresPerPixel(camera);
        double dx = AMapUtils.calculateLineDistance(camera.target, new LatLng(camera.target.latitude, point.longitude))
                * Math.signum(point.longitude - camera.target.longitude);
        double dy = AMapUtils.calculateLineDistance(camera.target, new LatLng(point.latitude, camera.target.longitude))
                * Math.signum(point.latitude - camera.target.latitude);
        return new PointF((float) (getWidth() / 2f + dx / metresPerPixel), (float) (getHeight() / 2f - dy / metresPerPixel));
    }

    private double metresPerPixel(CameraPosition camera) {
        double density = getResources().getDisplayMetrics().density;
        return 156543.03392 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom) / density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xEE, 0xF0, 0xE8));
        double metresPerPixel = metresPerPixel(mMap.getCameraPosition());
        for (Circle circle : mMap.getCircles()) {
            PointF c = project(circle.getCenter());
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(circle.getFillColor());
            canvas.drawCircle(c.x, c.y, (float) (circle.getRadius() / metresPerPixel), mPaint);
        }
        boolean animating = false;
        for (Marker marker : mMap.getMapScreenMarkers()) {
            if (marker.getIcon() == null || marker.getPosition() == null) {
                continue;
            }
            Bitmap icon = marker.getIcon().getBitmap();
            float scale = marker.currentScale();
            animating |= marker.isAnimating();
            PointF p = project(marker.getPosition());
            float w = icon.getWidth() * scale;
            float h = icon.getHeight() * scale;
            float left = p.x - w * marker.getAnchorU();
            float top = p.y - h * marker.getAnchorV();
            canvas.drawBitmap(icon, null, new RectF(left, top, left + w, top + h), null);
        }
        Location me = mMap.getMyLocation();
        if (me != null) {
            PointF p = project(new LatLng(me.getLatitude(), me.getLongitude()));
            mPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(p.x, p.y, 10 * getResources().getDisplayMetrics().density, mPaint);
        }
        if (animating) {
            postInvalidateOnAnimation();
        }
    }
}
