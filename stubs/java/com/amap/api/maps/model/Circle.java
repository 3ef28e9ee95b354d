/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: a circle in metres around a point; its radius can change and it can be removed.
 */
package com.amap.api.maps.model;

public final class Circle {
    private final CircleOptions mOptions;
    private final Runnable mOnChange;
    private final java.util.function.Consumer<Circle> mOnRemove;

    public Circle(CircleOptions options, Runnable onChange, java.util.function.Consumer<Circle> onRemove) {
        mOptions = options;
        mOnChange = onChange;
        mOnRemove = onRemove;
    }

    public LatLng getCenter() {
        return mOptions.center;
    }

    public double getRadius() {
        return mOptions.radius;
    }

    public void setRadius(double radius) {
        mOptions.radius = radius;
        mOnChange.run();
    }

    public int getFillColor() {
        return mOptions.fillColor;
    }

    public void remove() {
        mOnRemove.accept(this);
    }
}
