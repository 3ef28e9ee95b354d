/*
 * Bitmap helpers: size limits, shared decode options preferring RGB_565, and createBitmapBy, which
 * draws a View onto a new ARGB_8888 bitmap of the view's current size.
 */
package com.tornerel.basefram.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

/**
 * Bitmap 工具类
 */
public class BitmapUtil {

    /**
     * Equals 5120 KB.
     */
    public final static int RAW_MAX_KBSIZE = 5*1024;

    public final static int SCREEN_MAX_WIDTH = 960;
    public final static int SCREEN_MAX_HEIGHT = 1280;
    public final static int THUMB_MAX_WIDTH = 360;
    public final static int THUMB_MAX_HEIGHT = 480;

    private static void cal(Bitmap bmp, View view) {
    }

    /**
     * One static Options instance is shared by all users; RGB_565 uses 2 bytes per pixel instead
     * of ARGB_8888's 4.
     */
    private static final BitmapFactory.Options DEFAULT_OPTIONS = new BitmapFactory.Options();
    static {
        DEFAULT_OPTIONS.inPurgeable = true;
        DEFAULT_OPTIONS.inInputShareable = true;
        //设置 bitmap 质量为 RGB_565
        DEFAULT_OPTIONS.inPreferredConfig = Bitmap.Config.RGB_565;
    }


    /**
     * 获取 view 的 bitmap
     */
    public static Bitmap createBitmapBy(View view) {
        Bitmap bmp = null;
        try {
            int width = view.getWidth();
            int height = view.getHeight();

            // A view that is not yet laid out has width or height 0, and createBitmap then throws
            // IllegalArgumentException, which is not caught here. Only OutOfMemoryError is caught,
            // and in that case null is returned.
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmp);
            view.draw(canvas);

            cal(bmp, view);

        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }

        return bmp;
    }

}
