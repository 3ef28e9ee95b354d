/*
 * Carries every option of one image-load request, built through the nested Builder. Callers get a
 * Builder from builder(), chain setters that each store one value and return the same Builder, and
 * finish with build(). build() calls the private constructor, which copies the Builder's current
 * fields into the new config. url, imageView, placeholder, errorPic and resourceId go into fields
 * inherited from ImageConfig; the rest live here and are read back only through getters. Most
 * unset ints keep -1 and unset flags stay false.
 */
package com.tornerel.basefram.imageloader;

import android.content.Context;
import android.widget.ImageView;

public class ImageConfigImpl extends ImageConfig {


    private TokenInfo token;
    private Context context;
    /**
     * -1 marks an option the caller never set; the Builder starts from the same -1, so a built
     * config keeps it unless the matching setter ran.
     */
    private int imgType = -1;
    private boolean isSubmit = false;
    private int width = -1;
    private int height = -1;
    private boolean isGet = false;
    private boolean isCircleCrop = false;
    private int scaleMode = -1;
    private int radius = -1;

    /**
     * Read together with width and height; the loadAnyImage and full-screen helpers in
     * ImageLoaderUtil set all three at once.
     */
    private boolean isOverride = false;
    private boolean isWithCrossFade = false;
    private boolean isDontAnimate = false;
    private int diskCacheStrategy = -1;
    private ImageLoaderUtil.RequestListener tRequestListener;
    private ImageLoaderUtil.SimpleTarget simpleTarget;
    private boolean isGrayImage = false;
    /**
     * -1.0f means no multiplier was set; the Builder accepts any float without checking it.
     */
    private float sizeMultiplier = -1.0f;

    /**
     * Copies field by field from the Builder, so later Builder calls do not change this config's
     * primitive values. The listener, target, token, context and view references remain shared
     * with the Builder.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.token = builder.token;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.context = builder.context;
        this.imgType = builder.imgType;
        this.isSubmit = builder.isSubmit;
        this.width = builder.width;
        this.height = builder.height;
        this.isGet = builder.isGet;
        this.isCircleCrop = builder.isCircleCrop;
        this.scaleMode = builder.scaleMode;
        this.radius = builder.radius;
        this.isOverride = builder.isOverride;
        this.isWithCrossFade = builder.isWithCrossFade;
        this.isDontAnimate = builder.isDontAnimate;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.tRequestListener = builder.tRequestListener;
        this.simpleTarget = builder.simpleTarget;
        this.isGrayImage = builder.isGrayImage;
        this.resourceId = builder.resourceId;
        this.sizeMultiplier = builder.sizeMultiplier;
    }

    /**
     * Returns a new Builder on each call; the Builder's constructor is private, so this is its
     * only entry point.
     */
    public static Builder builder() {
        return new Builder();
    }

    public int getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public Context getContext() {
        return context;
    }

    public TokenInfo getToken() {
        return token;
    }

    public int getImgType() {
        return imgType;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isGet() {
        return isGet;
    }

    public boolean isCircleCrop() {
        return isCircleCrop;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isOverride() {
        return isOverride;
    }

    public boolean isWithCrossFade() {
        return isWithCrossFade;
    }

    public boolean isDontAnimate() {
        return isDontAnimate;
    }

    public ImageLoaderUtil.RequestListener gettRequestListener() {
        return tRequestListener;
    }

    public ImageLoaderUtil.SimpleTarget getSimpleTarget() {
        return simpleTarget;
    }

    public boolean isGrayImage() {
        return isGrayImage;
    }


    public float getSizeMultiplier() {
        return sizeMultiplier;
    }


    /**
     * Holds options in mutable fields and can be built more than once, each build() capturing
     * whatever is set at that moment.
     */
    public static final class Builder {
        private String url;
        private Context context;
        private ImageLoaderUtil.RequestListener tRequestListener;
        private ImageLoaderUtil.SimpleTarget simpleTarget;
        private TokenInfo token;
        private ImageView imageView;
        /**
         * placeholder, errorPic and resourceId have no explicit initialiser, so they start at 0
         * rather than the -1 used by the other int options.
         */
        private int placeholder;
        private int errorPic;
        private int imgType = -1;
        private boolean isSubmit = false;
        private int width = -1;
        private int height = -1;
        private boolean isGet = false;
        private boolean isCircleCrop = false;
        private int scaleMode = -1;
        private int radius = -1;
        private boolean isOverride = false;
        private boolean isWithCrossFade = false;
        private boolean isDontAnimate = false;
        private int diskCacheStrategy = -1;
        private boolean isGrayImage = false;
        private float sizeMultiplier = -1.0f;
        private int resourceId;

        private Builder() {
        }


        public Builder tRequestListener(ImageLoaderUtil.RequestListener val) {
            tRequestListener = val;
            return this;
        }

        public Builder simpleTarget(ImageLoaderUtil.SimpleTarget val) {
            simpleTarget = val;
            return this;
        }

        public Builder sizeMultiplier(float sizeMultiplier) {
            this.sizeMultiplier = sizeMultiplier;
            return this;
        }

        /**
         * Only switches the flag on; a Builder cannot turn gray rendering back off.
         */
        public Builder grayImage() {
            isGrayImage = true;
            return this;
        }

        public Builder diskCacheStrategy(int val) {
            diskCacheStrategy = val;
            return this;
        }

        public Builder isOverride(boolean val) {
            isOverride = val;
            return this;
        }

        public Builder resourceId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder isWithCrossFade(boolean val) {
            isWithCrossFade = val;
            return this;
        }

        public Builder isDontAnimate(boolean val) {
            isDontAnimate = val;
            return this;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder context(Context val) {
            context = val;
            return this;
        }

        public Builder radius(int val) {
            radius = val;
            return this;
        }


        public Builder token(TokenInfo val) {
            token = val;
            return this;
        }

        public Builder imageView(ImageView val) {
            imageView = val;
            return this;
        }

        public Builder placeholder(int val) {
            placeholder = val;
            return this;
        }

        public Builder errorPic(int val) {
            errorPic = val;
            return this;
        }

        public Builder imgType(int val) {
            imgType = val;
            return this;
        }

        public Builder isSubmit(boolean val) {
            isSubmit = val;
            return this;
        }

        public Builder width(int val) {
            width = val;
            return this;
        }

        public Builder height(int val) {
            height = val;
            return this;
        }

        public Builder isGet(boolean val) {
            isGet = val;
            return this;
        }

        public Builder isCircleCrop(boolean val) {
            isCircleCrop = val;
            return this;
        }

        public Builder scaleMode(int val) {
            scaleMode = val;
            return this;
        }

        /**
         * Applies no validation: a config with neither url nor resourceId, or with no imageView,
         * is built just the same.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
