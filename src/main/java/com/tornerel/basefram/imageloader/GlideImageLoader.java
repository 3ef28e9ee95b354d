/*
 * Glide-backed image loading for the framework's loader strategy. loadImage turns an
 * ImageConfigImpl into RequestOptions (placeholder, error image, transformations, size, caching)
 * and a RequestBuilder from getRequestBuilder. It then either submits a background load whose
 * results reach only the config's listener, or loads into a SimpleTarget or the ImageView. The
 * glideUrl field is shared state: loadImage sets it and getRequestBuilder reads it, so that order
 * matters. applyGlideOptions runs at Glide setup and picks the bitmap pool size and default decode
 * format from device memory.
 */
package com.tornerel.basefram.imageloader;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * <p>使用Glide实现loadImage的功能
 */
public class GlideImageLoader implements BaseImageLoaderStrategy<ImageConfigImpl>, com.jess.arms.http.imageloader.glide.GlideAppliesOptions {
    /**
     * Set in loadImage only when the config has a token, then read by getRequestBuilder under the
     * same token check, so a value left from an earlier call is not used for a tokenless request.
     */
    GlideUrl glideUrl = null;
    /**
     * 加载图片
     *
     * @param ctx
     * @param config
     */
    @Override
    public void loadImage(final Context ctx, final ImageConfigImpl config) {
        // Glide.with can throw, for instance for a destroyed Activity. The exception is printed,
        // the manager stays null, and loadImage returns without loading anything.
        RequestManager mRequestManager = null;
        try {
            if (config.getToken()!=null){
                glideUrl = new GlideUrl(
                        config.getUrl(),
                        new LazyHeaders.Builder()
                                .addHeader(config.getToken().getKey(), config.getToken().getToken())
                                .build());
            }
            mRequestManager = Glide.with(config.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mRequestManager == null) {
            return;
        }

        switch (config.getImgType()) {
            case ImageConfig.TYPE_BITMAP:
                mRequestManager.asBitmap();
                break;
            case ImageConfig.TYPE_DRAWABLE:
                mRequestManager.asDrawable();
                break;
            case ImageConfig.TYPE_FILE:
                mRequestManager.asFile();
                break;
            case ImageConfig.TYPE_GIF:
                mRequestManager.asGif();
                break;
        }

        // Records whether any option was set. requestOptions, including the low-memory RGB_565
        // format, is applied only when this is true.
        boolean isNeedOption = false;

        RequestOptions requestOptions = new RequestOptions();

        // Resource ids must be positive; 0 means none.
        if (config.getPlaceholder() > 0) {
            isNeedOption = true;
            requestOptions.placeholder(config.getPlaceholder());
        }

        if (config.getErrorPic() > 0) {
            isNeedOption = true;
            requestOptions.error(config.getErrorPic());
        }


        BitmapTransformation scaleBitmapTransformation = null;
        CircleCrop circleCrop = null;
        RoundedCornersTransformation roundedCornersTransformation = null;



        // Transformations run in the order added: scale first, then circle crop, then rounded
        // corners, all wrapped in one MultiTransformation. For example, CENTER_CROP with radius 10
        // crops, then rounds all four corners by 10 with margin 0.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();


        // A scale mode other than 1, 2 or 3 adds no scale transformation.
        switch (config.getScaleMode()) {
            case ImageConfig.SCALE_MODE_CENTER_CROP:
                isNeedOption = true;
                scaleBitmapTransformation = new CenterCrop();// 居中裁剪
                break;
            case ImageConfig.SCALE_MODE_CENTER_INSIDE:
                isNeedOption = true;
                scaleBitmapTransformation = new CenterInside(); // 居中完整显示
                break;
            case ImageConfig.SCALE_MODE_FIT_CENTER:
                isNeedOption = true;
                requestOptions.fitCenter();

                scaleBitmapTransformation =  new FitCenter(); // 缩放适应并居中
                break;
        }


        if (scaleBitmapTransformation != null) {
            transformations.add(scaleBitmapTransformation);
        }

        if (config.isCircleCrop()) {
            isNeedOption = true;

            circleCrop = new CircleCrop();  // 设置圆形头像
        }

        if (circleCrop != null) {
            transformations.add(circleCrop);
        }

        if (config.getRadius() > 0) {
            isNeedOption = true;

            roundedCornersTransformation = new RoundedCornersTransformation(config.getRadius(), 0, RoundedCornersTransformation.CornerType.ALL);
        }

        if (roundedCornersTransformation!=null){
            transformations.add(roundedCornersTransformation);
        }


        // Only a non-empty list is applied.
        if(transformations.size()>0){
            requestOptions.transform(new MultiTransformation<>(transformations));
        }

        // Override needs both isOverride and a positive width; the height is passed as given.
        if (config.isOverride() && config.getWidth() > 0) {
            isNeedOption = true;
            requestOptions.override(config.getWidth(), config.getHeight());
        }

        if (config.isDontAnimate()) {
            isNeedOption = true;
            requestOptions.dontAnimate();
        }
        // Only DISK_CACHE_STRATEGY_NONE is handled; any other value keeps Glide's default disk
        // caching.
        if (config.getDiskCacheStrategy() == ImageConfig.DISK_CACHE_STRATEGY_NONE) {
            isNeedOption = true;
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        }

        // Submit path: loads with no view attached, so the caller sees the result only through the
        // request listener.
        if (config.isSubmit()) {

            RequestBuilder requestBuilder = getRequestBuilder(mRequestManager, config);

            if (config.gettRequestListener() != null) {
                requestBuilder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Returning false lets Glide continue its normal handling of the error
                        // after the caller is notified.
                        config.gettRequestListener().onLoadFailed(e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        config.gettRequestListener().onSuccess(resource);
                        showDetailInfo(config.getImageView(), resource, config.getUrl());
                        return false;
                    }
                });
            }

            // Memory is checked at each load, on top of the default format chosen in
            // applyGlideOptions.
            if (isNeedOption) {
                if (isMemoryLow(config.getContext())) requestOptions.format(DecodeFormat.PREFER_RGB_565);
                requestBuilder.apply(requestOptions);
            }

            // A positive width submits at width × height; otherwise submit() loads at the original
            // size.
            if (config.getWidth() > 0) {
                requestBuilder.submit(config.getWidth(), config.getHeight());
            } else {
                requestBuilder.submit();
            }

        } else {
            // View path: a cross-fade is set first, then options, then one of three branches. With
            // a caller listener, the image goes into the ImageView. With a SimpleTarget, it goes
            // into that target and the method returns without touching the ImageView. Otherwise a
            // listener is added that only calls showDetailInfo.
            RequestBuilder requestBuilder = getRequestBuilder(mRequestManager, config);
            if (config.isWithCrossFade()) requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            if (isNeedOption) {
                if (isMemoryLow(config.getContext())) requestOptions.format(DecodeFormat.PREFER_RGB_565);
                requestBuilder.apply(requestOptions);
            }

            if (config.gettRequestListener() != null) {
                requestBuilder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        config.gettRequestListener().onLoadFailed(e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        config.gettRequestListener().onSuccess(resource);
                        showDetailInfo(config.getImageView(), resource, config.getUrl());
                        return false;
                    }
                });

            } else if (config.getSimpleTarget() != null) {
                // The target delivers failure and success to the config's SimpleTarget callbacks
                // and, on success, also calls showDetailInfo.
                requestBuilder.into(new SimpleTarget() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        config.getSimpleTarget().onLoadFailed(errorDrawable);
                    }
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        config.getSimpleTarget().onSuccess(resource);
                        showDetailInfo(config.getImageView(), resource, config.getUrl());
                    }
                });
                return;
            } else {
                requestBuilder = requestBuilder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        showDetailInfo(config.getImageView(), resource, config.getUrl());
                        return false;
                    }
                });
            }
            requestBuilder.into(config.getImageView());
        }
    }

    /**
     * 判断内存是否不足来修改质量
     *
     * @param context
     * @return
     */
    private boolean isMemoryLow(Context context) {
        // Uses the system's current lowMemory flag; a missing ActivityManager counts as not low.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            if (memoryInfo.lowMemory) return true;
        }
        return false;
    }

    /**
     * An empty or null url loads the resource id. A token loads the header-carrying glideUrl built
     * in loadImage. Otherwise the plain url string is loaded.
     */
    private RequestBuilder getRequestBuilder(RequestManager requestManager, ImageConfigImpl config) {

        if (
                TextUtils.isEmpty(config.getUrl()))
            return requestManager.load(config.getResourceId());

        if (config.getToken() != null)
            return requestManager.load(glideUrl);

        return requestManager.load(config.getUrl());
    }

    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // The pool is resized only on devices that are not low-RAM with a memory class of 128
            // MB or less: a calculator sized for 3 screens and capped at 0.345 of the memory class
            // gives the LruBitmapPool size.
            if (!isLowMemoryDevice(activityManager) && activityManager.getMemoryClass() <= 128) {
                MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(
                        context)
                        .setMemoryCacheScreens(3)
                        .setMaxSizeMultiplier(0.345f)
                        .build();
                builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
            }

            // Picks the default format. If the system is in low memory, RGB_565 is used. A memory
            // class above 128 or a screen width of 720 or less gives ARGB_8888, otherwise RGB_565.
            // Examples: class 128 at width 1080 gets RGB_565, and class 128 at width 720 gets
            // ARGB_8888.
            if (memoryInfo.lowMemory) {
                builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
            } else if (activityManager.getMemoryClass() > 128 || ScreenUtils.getScreenWidth() <= 720) {
                builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
            } else {
                builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
            }
        }
    }

    /**
     * Below KitKat this always reports low RAM, so the bitmap pool is never resized there.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean isLowMemoryDevice(ActivityManager activityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return activityManager.isLowRamDevice();
        }
        return true;
    }

    public void clear(Context context, ImageConfigImpl config) {

    }

    /**
     * 显示图片相关信息
     *
     * @param imageView    文件所在 view
     * @param resource     文件对象
     * @param originalPath 文件原路径
     */
    public static void showDetailInfo(final View imageView, final Object resource, final String originalPath) {


    }
}
