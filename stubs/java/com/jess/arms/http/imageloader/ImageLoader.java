/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: hands each image request to
 * the configured strategy.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        if (mStrategy == null) {
            throw new IllegalStateException("Please set BaseImageLoaderStrategy in GlobalConfiguration");
        }
        mStrategy.loadImage(context, config);
    }
}
