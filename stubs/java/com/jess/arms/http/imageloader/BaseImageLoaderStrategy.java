/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the strategy that really
 * loads images, chosen by the app's GlobalConfiguration.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
