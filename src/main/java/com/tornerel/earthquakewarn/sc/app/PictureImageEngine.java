/*
 * Acts as the image engine for the picture picker library. It is a lazily created singleton whose
 * methods load URLs into ImageViews, either through ImageLoaderUtil with a built ImageConfigImpl
 * or directly with Glide. The full-size load decodes a bitmap and chooses between the ordinary
 * ImageView and a SubsamplingScaleImageView for long images. It reports the start and end of
 * loading to an optional callback. Folder and grid thumbnails are loaded at fixed override sizes
 * with a placeholder.
 */
package com.tornerel.earthquakewarn.sc.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.tornerel.basefram.imageloader.ImageConfig;
import com.tornerel.basefram.imageloader.ImageConfigImpl;
import com.tornerel.basefram.imageloader.ImageLoaderUtil;
import com.tornerel.earthquakewarn.sc.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.luck.picture.lib.widget.longimage.ImageSource;

public class PictureImageEngine implements ImageEngine {
    private static PictureImageEngine instance;

    private PictureImageEngine() {

    }

    /**
     * The outer check skips the lock once the instance exists; the inner check, made under the
     * lock, stops two threads that race past the first check from each creating an instance.
     */
    public static PictureImageEngine getInstance() {
        if (instance == null) {
            synchronized (PictureImageEngine.class) {
                if (instance == null) {
                    instance = new PictureImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Asks the shared loader for the GIF image type, whereas the thumbnail methods ask for
        // bitmaps.
        ImageLoaderUtil.loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .url(url)
                .imageView(imageView)
                .imgType(ImageConfig.TYPE_GIF)
                .build());
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImg, OnImageCompleteCallback callback) {
        // Decoded as a bitmap so its width and height can be measured before choosing which view
        // shows it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // callback is optional: every use of it is null-checked, so a null
                        // callback only skips the loading indicator.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            // The long-image decision is based on the bitmap's width and height.
                            // Exactly one of the two views is made visible from it: a long image
                            // shows longImg and hides imageView, and any other image does the
                            // reverse.
                            boolean eqLongImage = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImg.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 长图加载
                                longImg.setQuickScaleEnabled(true);
                                longImg.setZoomEnabled(true);
                                longImg.setDoubleTapZoomDuration(100);
                                longImg.setMinimumScaleType(2);
                                longImg.setDoubleTapZoomDpi(2);
                                // Zooming, quick scale and a 100 ms double-tap zoom are configured
                                // before the bitmap is set. The view then starts from an
                                // ImageViewState with scale 0, centre (0, 0) and orientation 0.
                                longImg.setImage(ImageSource.bitmap(resource),
                                        new ImageViewState(0,
                                                new PointF(0, 0), 0));
                            } else {
                                // 普通图片加载
                                imageView.setImageBitmap(resource);
                            }
                        }

                    }
                });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are forced to 180 by 180 with corner radius 8 and a size multiplier of
        // 0.5, showing the placeholder until the image arrives.
        ImageLoaderUtil.loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .url(url)
                .imageView(imageView)
                .isOverride(true)
                .width(180)
                .height(180)
                .radius(8)
                .sizeMultiplier(0.5f)
                .imgType(ImageConfig.TYPE_BITMAP)
                .placeholder(R.drawable.picture_image_placeholder)
                .build());
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // A plain Glide load with no size, placeholder or type settings.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are set up like folder covers, but at 200 by 200 and with no corner radius or
        // size multiplier.
        ImageLoaderUtil.loadImg(ImageConfigImpl
                .builder()
                .isOverride(true)
                .context(context)
                .url(url)
                .imageView(imageView)
                .width(200)
                .height(200)
                .imgType(ImageConfig.TYPE_BITMAP)
                .placeholder(R.drawable.picture_image_placeholder)
                .build());
    }
}
