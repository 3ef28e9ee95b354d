/*
 * Shows a list of image paths as swipeable full-screen pages, with a long-press menu to save the
 * image on screen. instantiateItem inflates one page per path, loads it into a PhotoView through
 * Glide, and hides the spinner once the image is ready. Choosing the menu's single item calls
 * saveImage, which picks a route by the displayed drawable. GIFs are fetched again over OkHttp
 * straight into the save folder; other images are downloaded through Glide's cache and copied
 * there. Both routes run on the IO scheduler, and removeImage drops a path, posts it on the event
 * bus and forces every page to be rebuilt.
 */
package com.tornerel.picture.photo.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.basefram.eventbus.EventConstants;
import com.tornerel.baseproject.utils.FileUtils;
import com.tornerel.earthquakewarn.sc.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片预览
 * {
 *  1、保存图片
 * }
 */
public class PreviewPagerAdapter extends PagerAdapter {

    /**
     * Long-press menu entries; the dialog's click index maps onto this array, so index 0 is the
     * save case handled in instantiateItem.
     */
    final String[] menuItems = {
            "保存图片"
    };
    private final Context context;
    /**
     * Held by reference, so removeImage also removes the entry from the list the caller passed in.
     */
    private final List<String> imagePaths;
    private LayoutInflater inflater;

    public PreviewPagerAdapter(List<String> imagePaths, Context context){
        this.imagePaths = imagePaths;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * @param context 传入的context
     * @param picUrl 网络原图
     * @param drawable 保存的图片
     */
    public static void saveImage(Context context, String picUrl, Drawable drawable) {

        // Save folder under external storage; mkdirs is attempted only when the folder is missing.
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + "EqwSc" + File.separator, "bulletin");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName;
        // GIFs go through saveRemoteImage's direct HTTP download, other images through Glide's
        // download cache; both file names carry a millisecond timestamp, so repeated saves get
        // distinct files.
        if (drawable instanceof GifDrawable){
            fileName = "bulletin_" + System.currentTimeMillis() + ".gif";
            saveRemoteImage(context, fileName, picUrl);

        }else {
            fileName = "bulletin_" + System.currentTimeMillis() + ".jpg";
            // The full target path is built here from appDir, while the GIF route rebuilds the
            // same folder inside savedFile.
            downloadAndCopyToGallery(picUrl, context, appDir + File.separator + fileName, fileName);
        }

        System.out.println("dddddddddddddddddddddyyyy 1111 appDir :"+appDir);
        System.out.println("dddddddddddddddddddddyyyy 1111 fileName :"+fileName);
        System.out.println("dddddddddddddddddddddyyyy 1111     "+appDir + File.separator + fileName);





    }


    public static void saveRemoteImage(final Context context, final String fileName, final String picUrl) {

        // downloadToFile runs on an IO thread and ends the stream through the emitter; the
        // observer below handles onError or onComplete on the main thread.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                downloadToFile(context, fileName, picUrl, emitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("保存失败");
            }

            @Override
            public void onComplete() {
                //扫描相册
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // Asks the media scanner to index the new file so that it appears in the gallery.
                intent.setData(Uri.fromFile(savedFile(fileName)));
                context.sendBroadcast(intent);
                ToastUtils.showShort("保存成功");

            }
        });
    }

    /**
     * A file in the save folder, the same folder that saveImage creates before a GIF is fetched.
     */
    private static File savedFile(String fileName) {
        return new File(Environment.getExternalStorageDirectory() + File.separator + "EqwSc" + File.separator + "bulletin", fileName);
    }

    /**
     * Blocking download of picUrl into the save folder, meant to run off the main thread; it
     * signals the emitter only with onComplete or onError. A non-200 status is an error and no
     * file is opened.
     */
    public static void downloadToFile(Context context, String fileName, String picUrl, ObservableEmitter<Integer> emitter) {
        InputStream is;
        FileOutputStream fos = null;
        Response response = null;
        File file = savedFile(fileName);

        try {
            System.out.println("ddddddddddddddddddyyyy" + " picUrl:" + picUrl);

            Request request = new Request.Builder().url(picUrl).build();

            response = new OkHttpClient().newCall(request).execute();
            if (response.code() != 200) {
                emitter.onError(new Exception("http code is not 200"));
            } else {
                response.body().contentLength();
                is = response.body().byteStream();
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // Copies the response body in 1 KB chunks until read reports the end of the
                // stream.
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                emitter.onComplete();
            }
        } catch (Exception e) {
            // Logs through Timber, then reports the exception so the observer shows the failure
            // toast.
            timber.log.Timber.i(e);
            emitter.onError(e);
        } finally {
            // fos is still null when the status check fails or the request throws. The close runs
            // on every path, and so does the response's, which releases its connection.
            FileUtils.closeCloseable(fos);
            FileUtils.closeCloseable(response);

        }
    }

    /**
     * origUrl is a local file path here. If the source file is missing, nothing happens. A null
     * path throws inside the try, which tells the user the save failed.
     */
    public static void copyToGallery(String origUrl, Context context, String filePath, String fileName) {
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            File fileFrom = new File(origUrl);
            if (fileFrom.exists()) {
                inStream = new FileInputStream(origUrl);
                fs = new FileOutputStream(filePath);
                // Streams the cached file to filePath in fixed-size chunks, printing the running
                // byte total after each chunk.
                byte[] buffer = new byte[1444];
                int byteread;
                int bytesum = 0;
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread;
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                // Both streams are closed before the file is handed to MediaStore, so the written
                // bytes are complete; the finally block covers the exception paths.
                inStream.close();
                fs.close();

                // Registers the file with MediaStore under fileName as its title, then also
                // broadcasts a scan request for the same file.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),filePath, fileName, null);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(filePath)));
                context.sendBroadcast(intent);
                ToastUtils.showShort("保存成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        } finally {
            FileUtils.closeCloseable(inStream);
            FileUtils.closeCloseable(fs);
        }
    }


    /**
     * 主线程，不可作为下载线程
     */
    private static String downloadImage(String url, Context context) {
        // Glide's downloadOnly fetches the original bytes into its disk cache, and future.get
        // blocks until that is done, so this must run inside the IO-scheduled observable. On
        // interruption or load failure the returned path stays null.
        FutureTarget<File> future = Glide
                .with(context)
                .load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        String path = null;
        try {
            File cacheFile = future.get();
            path = cacheFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }

    public static void downloadAndCopyToGallery(final String url, final Context context, final String filePath, final String fileName) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // copyToGallery catches its own errors and shows its own success or failure toast,
                // so the observer below has nothing to act on.
                String path = downloadImage(url, context);
                System.out.println("ddddddddddddddddddddddddyyyy 1111 path: " + path);
                copyToGallery(path, context, filePath, fileName);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }


    public void removeImage(int position) {
        // Positions out of range are ignored. The removed path is posted under
        // PHOTO_PREVIEW_DELETE, and because getItemPosition returns POSITION_NONE, the refresh
        // rebuilds every page and later pages shift down by one.
        if (position < imagePaths.size() && position>=0){
            EventBusUtil.postObject(imagePaths.remove(position),"",EventConstants.PHOTO_PREVIEW_DELETE);
            notifyDataSetChanged();
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the inflated view itself, as returned by instantiateItem, so it can
        // be removed directly.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all pages,
        // which is how removeImage shows the shortened list.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // at the end and returned as the page key.
        View view = inflater.inflate(R.layout.activity_photo_item, container,false);
        final ProgressBar progressBar = view.findViewById(R.id.pb_loading);
        final PhotoView photoView = view.findViewById(R.id.pv_photo);
        Glide.with(context).load(imagePaths.get(position))
                .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false keeps Glide's default failure handling; the spinner stays
                // visible in that case.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(photoView);

        photoView.enable();
        // A long press opens a one-item list dialog; returning true consumes the event.
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                System.out.println("dddddddddddddddddddddyyyyy 1111");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setItems(menuItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        switch(item) {
                            case 0:
                                System.out.println("ddddddddddddddddddddyyy photos :"+imagePaths.get(position));
                                // Uses this page's path and the drawable now on screen; a null
                                // drawable, while still loading, fails the GifDrawable check and
                                // takes the non-GIF route.
                                saveImage(context, imagePaths.get(position),photoView.getDrawable());
                                break;
                        }
                    }
                });
                builder.show();
                return true;
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, matching the object that instantiateItem returns.
        return view == object;
    }
}
