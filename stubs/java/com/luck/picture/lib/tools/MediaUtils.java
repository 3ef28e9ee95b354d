/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector): media measurements.
 */
package com.luck.picture.lib.tools;

public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * A picture more than three times as tall as it is wide.
     */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
