/*
 * Extends the framework's image config with a local resource id plus the int codes
 * GlideImageLoader switches on for scale mode, disk caching and image type; resourceId is loaded
 * when the url is empty.
 */
package com.tornerel.basefram.imageloader;


public class ImageConfig extends com.jess.arms.http.imageloader.ImageConfig {

    protected int resourceId;

    // 以下三项为 scaleMode
    public static final int SCALE_MODE_CENTER_CROP = 1;
    public static final int SCALE_MODE_CENTER_INSIDE = 2;
    public static final int SCALE_MODE_FIT_CENTER = 3;

    // 禁用硬盘缓存
    public static final int DISK_CACHE_STRATEGY_NONE = 1;

    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_GIF = 2;
    public static final int TYPE_DRAWABLE = 3;
    public static final int TYPE_FILE = 4;

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
