/*
 * Lets the caller decide how a thumbnail is shown for a path and cleared from an image view.
 */
package com.tornerel.picture.photo;

import android.widget.ImageView;

/**
 * 选图器显示缩略图的方式，由调用方给出
 */
public interface ThumbnailLoader {
    void displayImage(String path, ImageView imageView);

    void clear(ImageView imageView);
}
