/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the hook through which an
 * image loader strategy tunes Glide's builder.
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public interface GlideAppliesOptions {
    void applyGlideOptions(Context context, GlideBuilder builder);
}
