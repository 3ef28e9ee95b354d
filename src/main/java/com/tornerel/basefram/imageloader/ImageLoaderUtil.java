/*
 * Gives call sites one-line static entry points for loading images into ImageView instances. Most
 * overloads build an ImageConfigImpl with a particular mix of url or resource id, placeholder,
 * error image, scale mode, radius and override size, then pass it to loadImg. loadImg hands the
 * config to the image loader of the app component found from the config's context. Override sizes
 * in loadAnyImage and the full-screen loaders pass through getLargeBitmapSize, whose factor
 * depends on the shared static lastMemryState. The remaining methods call Glide directly to pause,
 * resume or trim requests and to fetch bitmaps synchronously, or they print memory reports and
 * pass them to writeToSD.
 */
package com.tornerel.basefram.imageloader;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class ImageLoaderUtil {


    /**
     * Callback stored on a config through Builder.tRequestListener; the type parameter T appears
     * in no method, so success results arrive as Object.
     */
    public interface RequestListener<T> {
        /**
         * 监听成功了
         *
         * @param imgId
         */
        void onSuccess(Object imgId);

        /**
         * 失败了
         *
         * @param msg
         */
        void onLoadFailed(String msg);
    }


    /**
     * Callback stored through Builder.simpleTarget; unlike RequestListener, a failure reports the
     * error Drawable instead of a message.
     */
    public interface SimpleTarget<T> {
        /**
         * 监听成功了
         *
         * @param imgId
         */
        void onSuccess(Object imgId);

        /**
         * 失败了
         *
         * @param errorDrawable
         */
        void onLoadFailed(Drawable errorDrawable);
    }

    private static final String LOG_FILE_NAME = "AppErrorLog.log";
    /**
     * 1024 * 1024 = 1,048,576 bytes.
     */
    private static final int LOG_MAX_SIZE = 1024 * 1024;

    /**
     * 1000 * 60 is computed as int, then multiplied by 5L, giving 300,000 ms (five minutes) as a
     * long.
     */
    private static final long TIMER = 1000 * 60 * 5l;
    private static Disposable mDisposable;

    /**
     * Keys are weakly held, so an entry disappears once its key is garbage-collected and reports
     * cover only live keys. WeakHashMap is not synchronized and this map is public, so writers on
     * several threads need outside locking.
     */
    public static Map<Object, BitmapDetailInfo> wMap = new WeakHashMap<Object, BitmapDetailInfo>();

    /**
     * Both sizes are scaled by getLargeBitmapSize; under the 0.8 factor a 1000 by 500 request
     * becomes 800 by 400.
     */
    public static void loadAnyImage(Context ctx, ImageView img, String urlHttp, int width, int height) {
        ImageConfigImpl config = ImageConfigImpl.builder()
                .height(getLargeBitmapSize(height))
                .width(getLargeBitmapSize(width))
                .isOverride(true)
                .imageView(img)
                .context(ctx)
                .url(urlHttp)
                .build();
        loadImg(config);
    }


    /**
     * Needs a non-null context in the config, since it is used both to find the app component
     * through ArmsUtils and as the first argument to loadImage. Every load helper in this class
     * ends here.
     */
    public static void loadImg(ImageConfigImpl config) {
        ArmsUtils.obtainAppComponentFromContext(config.getContext()).imageLoader().loadImage(config.getContext(), config);
    }


    /**
     * type becomes the scale mode; placeholder, error image and radius stay at the Builder
     * defaults.
     */
    static public void loadFromType(Context ctx, final ImageView iview,
                                    String strUrl, int type) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).url(strUrl)
                .scaleMode(type).build();
        loadImg(config);
    }

    /**
     * Argument order here is radius then type, the reverse of the seven-argument loadFromType.
     */
    static public void loadFromType(Context ctx, final ImageView iview,
                                    String strUrl, int radius, int type) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).radius(radius).url(strUrl)
                .scaleMode(type).build();
        loadImg(config);
    }

    static public void loadFromType(Context ctx, final ImageView iview,
                                    String strUrl, int pholder, int errorPic, int type) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).placeholder(pholder).errorPic(errorPic).url(strUrl)
                .scaleMode(type).build();
        loadImg(config);
    }


    /**
     * This is the same as loadFromType(ctx, iview, strUrl, radius, ImageConfig.SCALE_MODE_FIT_CENTER).
     */
    static public void loadFromFitCenterWithRadius(Context ctx, final ImageView iview,
                                                   String strUrl, int radius) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).radius(radius).url(strUrl)
                .scaleMode(ImageConfig.SCALE_MODE_FIT_CENTER).build();
        loadImg(config);
    }

    /**
     * No scale mode is set, so scaleMode stays -1.
     */
    static public void load(Context ctx, final ImageView iview,
                            String strUrl, int pholder, int errorPic) {

        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).placeholder(pholder).errorPic(errorPic).url(strUrl).build();
        loadImg(config);
    }


    /**
     * type comes before radius here, unlike the five-argument loadFromType(ctx, iview, strUrl,
     * radius, type).
     */
    static public void loadFromType(Context ctx, final ImageView iview,
                                    String strUrl, int pholder, int errorPic, int type, int radius) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).radius(radius).placeholder(pholder)
                .errorPic(errorPic).url(strUrl).scaleMode(type).build();
        loadImg(config);
    }

    /**
     * Width and height are used as given, without the getLargeBitmapSize scaling applied by
     * loadAnyImage.
     */
    static public void loadFormCenterCropOverrdeRadius(Context ctx, final ImageView iview,
                                                       String strUrl, int radius, int overRideWidth, int overRideHeight) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).url(strUrl)
                .isOverride(true)
                .width(overRideWidth)
                .height(overRideHeight)
                .scaleMode(ImageConfig.SCALE_MODE_CENTER_CROP).radius(radius).build();
        loadImg(config);
    }

    /**
     * The int is passed to radius(), so it sets the corner radius; scaleMode stays at its -1
     * default.
     */
    static public void load(Context ctx, final ImageView iview,
                            String strUrl, int type) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).radius(type).url(strUrl).build();
        loadImg(config);
    }

    /**
     * The scale mode sent is SCALE_MODE_CENTER_INSIDE, combined with radiusSize as the radius.
     */
    public static void loadFromCenterCrop(Context ctx, ImageView iview, String strUrl, int radiusSize) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).radius(radiusSize).url(strUrl)
                .scaleMode(ImageConfig.SCALE_MODE_CENTER_INSIDE).build();
        loadImg(config);
    }


    static public void load(Context ctx, final ImageView iview,
                            String strUrl) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).url(strUrl).build();
        loadImg(config);
    }

    /**
     * The token only travels inside the config to the loader; nothing in this class reads it.
     */
    public static void load(Context context, ImageView img, String urlHttp, TokenInfo token) {
        ImageConfigImpl config = ImageConfigImpl.builder()
                .context(context)
                .imageView(img)
                .url(urlHttp)
                .token(token)
                .build();
        loadImg(config);
    }

    /**
     * circle toggles only isCircleCrop; radius and scale mode stay unset.
     */
    static public void load(Context ctx, final ImageView iview,
                            String strUrl, boolean circle) {
        ImageConfigImpl config = ImageConfigImpl.builder().context(ctx)
                .imageView(iview).isCircleCrop(circle).url(strUrl).build();
        loadImg(config);
    }

    /**
     * The cast truncates toward zero: with factor 0.8, a size of 1081 gives 864.8 and returns 864;
     * with factor 1.0 the size is returned unchanged.
     */
    private static int getLargeBitmapSize(int size) {
        return (int) (getLargeBitmapStragy() * size);
    }

    /**
     * Returns 0.8 only when lastMemryState is exactly 10, and 1.0 for every other value, including
     * the initial -1.
     */
    private static float getLargeBitmapStragy() {
        float mStragy = 1.0f;
        if (lastMemryState != 10) {
            return mStragy;
        }
        mStragy = 0.8f;
        return mStragy;
    }

    /**
     * This delegates with SCALE_MODE_FIT_CENTER, so this overload never leaves the builder default.
     */
    public static void load(Context context, int resId, ImageView img) {
        load(context, resId, img, ImageConfig.SCALE_MODE_FIT_CENTER);
    }

    /**
     * A scaleMode of -1 equals the Builder's unset default, so it is not forwarded; any other
     * value is.
     */
    public static void load(Context context, int resId, ImageView img, int scaleMode) {
        ImageConfigImpl.Builder builder = ImageConfigImpl.builder()
                .resourceId(resId)
                .context(context)
                .imageView(img);
        if (scaleMode != -1) {
            builder.scaleMode(scaleMode);
        }
        loadImg(builder.build());
    }

    /**
     * Expects the caller to have set a SimpleTarget on config already; nothing is added before
     * loadImg.
     */
    public static void loadSimpleTarget(ImageConfigImpl config) {
        loadImg(config);
    }

    /**
     * Expects the caller to have set a RequestListener on config already; it is forwarded
     * unchanged.
     */
    public static void loadRequestListener(ImageConfigImpl config) {
        loadImg(config);
    }


    /**
     * Screen size is read at call time and scaled like loadAnyImage; a 1080 by 1920 screen yields
     * 864 by 1536 when lastMemryState is 10.
     */
    public static void loadFullScreenImage(Context context, ImageView img, String url) {
        int width = getLargeBitmapSize(ScreenUtils.getScreenWidth());
        int height = getLargeBitmapSize(ScreenUtils.getScreenHeight());
        ImageConfigImpl config = ImageConfigImpl.builder()
                .height(height)
                .width(width)
                .isOverride(true)
                .imageView(img)
                .context(context)
                .url(url)
                .build();

        loadImg(config);
    }

    /**
     * Same sizing as the url variant, but loads resId and leaves url unset.
     */
    public static void loadFullScreenImage(Context context, ImageView img, int resId) {
        int width = getLargeBitmapSize(ScreenUtils.getScreenWidth());
        int height = getLargeBitmapSize(ScreenUtils.getScreenHeight());
        ImageConfigImpl config = ImageConfigImpl.builder()
                .height(height)
                .width(width)
                .isOverride(true)
                .imageView(img)
                .context(context)
                .resourceId(resId)
                .build();
        loadImg(config);
    }

    /**
     * Glide.with(context) selects the RequestManager for that context, so only its requests pause;
     * pair with resumeRequests on the same context.
     */
    public static void pauseRequest(Context context) {
        Glide.with(context).pauseRequests();
    }

    public static void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * Builds a 17-digit timestamp in the default time zone. A new SimpleDateFormat is created per
     * call, so no instance of that non-thread-safe class is shared. If formatting throws, key
     * keeps its initial value.
     */
    public static String getNowtimeKeyStr() {

        String key = "";
        try {
            String formate = "yyyyMMddHHmmssSSS";

            SimpleDateFormat simp = new SimpleDateFormat(formate);
            Date sendDate = new Date();
            key = simp.format(sendDate);
        } catch (Exception e) {
        }
        return key;

    }

    /**
     * Starting value of lastMemryState, which selects the 1.0 size factor.
     */
    public static final int TRIM_MEMERY_INIT = -1;

    /**
     * Public and static, so any code may set it; getLargeBitmapStragy reads it on every size
     * calculation, with no synchronization or volatile.
     */
    public static int lastMemryState = TRIM_MEMERY_INIT;

    public static void calMemory(final Context context) {
    }

    /**
     * Checks isDisposed first and then nulls the field, so repeated calls do nothing once the
     * handle is released.
     */
    public static void cancelCalMemory() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }


    /**
     * Sums byte counts over the keys of wMap: BitmapDrawable keys add their bitmap's
     * getByteCount() and GifDrawable keys add getSize(). Non-Drawable keys are skipped and not
     * counted. Each entry's info and size are listed before the total. OutOfMemoryError is caught
     * along with Exception, so a failed report is printed instead of thrown.
     */
    private static void totalBitmapSize() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("\n ++++++++++++++++++++++++++++++++++++++++++++++++++++++\n");
            sb.append("\n 图片的总内存:\n");
            sb.append(getNowtimeKeyStr() + "\n");
            long totalSize = 0;
            Iterator<Map.Entry<Object, BitmapDetailInfo>> entryIterator = wMap.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<Object, BitmapDetailInfo> entry = entryIterator.next();
                BitmapDetailInfo info = entry.getValue();
                sb.append("\n");
                sb.append("content:" + info.toString() + "\n");
                int bitmapSize = 0;
                if (entry.getKey() instanceof BitmapDrawable) {
                    bitmapSize = ((BitmapDrawable) entry.getKey()).getBitmap().getByteCount();
                    sb.append("byteCount:" + bitmapSize + "\n");
                } else if (entry.getKey() instanceof GifDrawable) {
                    bitmapSize = ((GifDrawable) entry.getKey()).getSize();
                    sb.append("byteCount:" + bitmapSize + "\n");
                } else if(entry.getKey() instanceof Drawable){
                    bitmapSize = ((BitmapDrawable) entry.getKey()).getBitmap().getByteCount();
                    sb.append("byteCount:" + bitmapSize + "\n");
                }else{
                    continue;
                }
                totalSize += bitmapSize;
            }
            sb.append("\n total:" + totalSize);
            System.out.println(sb.toString());
            writeToSD(sb);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports heap use as (totalMemory - freeMemory) / maxMemory, the share of the maximum heap
     * actually occupied, and flags ratios above 0.85.
     */
    private static void totalJavaSize() {

        try {
            StringBuilder sb = new StringBuilder();
            sb.append("\n JAVA:\n");
            sb.append(getNowtimeKeyStr() + "\n");
            Runtime runtime = Runtime.getRuntime();
            long javaMaxMemory = runtime.maxMemory();
            long javaTotalMemory = runtime.totalMemory();
            long javaFreeMemory = runtime.freeMemory();
            long javaUsedMemory = javaTotalMemory - javaFreeMemory;

            // divide is a float compared with the double 0.85, so 170 MB used of 200 MB gives
            // 0.85f, about 0.8500000238 once widened, and takes the over-85% branch.
            float divide = (float) javaUsedMemory / javaMaxMemory;

            sb.append("\n javaMaxMemory: " + javaMaxMemory);
            sb.append("\n javaTotalMemory: " + javaTotalMemory);
            sb.append("\n javaUsedMemory: " + javaUsedMemory);

            if (divide > 0.85) {
                sb.append("\n 超过内存使用85%: " + divide);
            } else {
                sb.append("\n 内存使用: " + divide);
            }
            sb.append("\n ++++++++++++++++++++++++++++++++++++++++++++++++++++++\n");
            System.out.println(sb.toString());
            writeToSD(sb);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }


    /**
     * Asks ActivityManager, through the application context, for this process's memory info and
     * reports its total PSS.
     */
    private static void totalPSSSize(Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("\n PSS:\n");
            sb.append(getNowtimeKeyStr() + "\n");
            ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            Debug.MemoryInfo[] memoryInfos =
                    mActivityManager.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
            if (memoryInfos != null && memoryInfos.length > 0) {
                sb.append("\n pss:" + memoryInfos[0].getTotalPss());
                // getTotalPss() is in kB
                if (memoryInfos[0].getTotalPss() / 1024 > 400) {
                    // Integer division by 1024 yields whole MB, so 409,600 kB (exactly 400 MB)
                    // does not trigger the warning; it first appears at 410,624 kB (401 MB).
                    sb.append("\n pss 使用超过400M请注意:");
                }
            }
            System.out.println(sb.toString());
            writeToSD(sb);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }

    private static void writeToSD(final StringBuilder sb) {
    }


    /**
     * Glide treats leave as a ComponentCallbacks2 trim level; any exception is printed and
     * swallowed.
     */
    public static void trimMemory(Context context, int leave) {
        try {
            Glide.get(context).trimMemory(leave);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide's clearMemory must run on the main thread; any exception it throws is printed and
     * swallowed here.
     */
    public static void clearMemory(Context context) {
        try {
            Glide.get(context).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks the calling thread until Glide delivers a center-cropped bitmap of width by height,
     * or until timeoutTime milliseconds pass, so call it off the main thread. A timeout, load
     * failure, interruption or OutOfMemoryError is printed and null is returned, so callers must
     * null-check.
     */
    public static Bitmap getBitmap(Context context, String url,int width,int height,long timeoutTime) {
        Bitmap targetBitmap = null;
        try {
            targetBitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .override(width, height)
                    )
                    .submit()
                    .get(timeoutTime, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return targetBitmap;
    }


    /**
     * Same as the timed overload, but waits with no limit, so a stalled request blocks the caller
     * indefinitely.
     */
    public static Bitmap getBitmap(Context context, String url,int width,int height) {
        Bitmap targetBitmap = null;
        try {
            targetBitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .override(width, height)
                    )
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return targetBitmap;
    }

    /**
     * Applies centerCrop without override, so submit() asks for Glide's original size; waits
     * without a limit and returns null on any failure.
     */
    public static Bitmap getBitmap(Context context, String url) {
        Bitmap targetBitmap = null;
        try {
            targetBitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .centerCrop()
                    )
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return targetBitmap;
    }

}
