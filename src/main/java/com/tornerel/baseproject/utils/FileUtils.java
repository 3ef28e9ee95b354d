/*
 * Static helpers for files on the device: app-specific directories created on demand, camera
 * photos saved with rotation, and a JPEG copied into the shared MediaStore images collection. They
 * also turn a Uri into a path and measure, format or delete cache contents. Streams are closed
 * through closeCloseable, which logs and swallows close failures. Most failures are reported by
 * false, null or a fallback value rather than by exceptions.
 */
package com.tornerel.baseproject.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * 下载目录、拍照文件、相册、Uri 路径，缓存目录的大小和清理
 */
public class FileUtils {

    /**
     * 应用自己的下载目录
     */
    public static String getDownloadPath(Context context) {
        // Goes through appDir, so the directory exists before the path is returned and callers can
        // write into it at once.
        return appDir(context, Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * 应用自己的外部目录，没有外部存储时用内部目录
     */
    private static File appDir(Context context, String type) {
        // null when shared storage is unavailable; the fallback keeps the same subfolder name
        // under internal storage.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        // The mkdirs result is ignored because it is false both when the directory already exists
        // and when it cannot be made.
        dir.mkdirs();
        return dir;
    }

    public static void closeCloseable(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除文件，或删除目录及其下所有文件
     */
    public static boolean delteFiles(File file) {
        // listFiles is null for a plain file or an unreadable directory, so such entries go
        // straight to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delteFiles(child);
            }
        }
        // Children are removed first because a non-empty directory cannot be deleted; the result
        // reports only this entry.
        return file.delete();
    }

    /**
     * 新照片的保存路径
     */
    public static String getUploadPhotoFile(Context context) {
        // Named IMG_ plus the current milliseconds, so two calls within the same millisecond
        // return the same path.
        return new File(appDir(context, Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * 把相机给的 JPEG 按角度旋转后保存
     */
    public static boolean savePhoto(String path, byte[] jpeg, int rotation) {
        // Decodes the whole image into memory; null means the bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return false;
        }
        // Skipped for 0, 360, -360 and so on; e.g. 450 is not skipped and rotates the same as 90.
        if (rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // filter true smooths resampled pixels; for 90 or 270 the new bitmap has width and
            // height swapped.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // JPEG quality 90; compress returns false if encoding fails, and that becomes the
            // result.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every path, including the return from inside try.
            closeCloseable(out);
        }
    }

    /**
     * 把图片文件复制到系统相册
     */
    public static Uri saveToGallery(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // The MIME type is always JPEG, whatever format the source file has.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(file);
            // openOutputStream can return null; write would then throw NullPointerException, which
            // the catch below turns into null.
            out = context.getContentResolver().openOutputStream(uri);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream; the > 0 test also stops on a zero-length read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return uri;
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeCloseable(in);
            closeCloseable(out);
        }
    }

    /**
     * 文件或媒体库 Uri 对应的文件路径；查不到时返回 Uri 本身
     */
    public static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        // A file Uri carries the path directly, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks the provider for the DATA column; try-with-resources closes the cursor and accepts
        // a null one.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // Providers that reject the query or the column throw at run time; those cases fall
            // through to the fallback.
            e.printStackTrace();
        }
        // The fallback is the Uri string, not a file path, so a file need not exist at what is
        // returned.
        return uri.toString();
    }

    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    /**
     * Recursive sum of file lengths; directory entries add nothing, and unreadable or missing
     * paths count as 0.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 例如 0B、512B、1.5KB、2.25MB
     */
    public static String formatFileSize(long size) {
        // #.## keeps at most two decimals and drops trailing zeros, e.g. 2.0 prints as 2.
        DecimalFormat df = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        // Everything from 1024 MB up stays in GB, so very large sizes read as thousands of GB.
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * 删除目录下的所有内容和目录本身，或删除单个文件
     */
    public static void deleteRecursively(File file) {
        // Null guard, since delteFiles dereferences its argument right away.
        if (file != null) {
            delteFiles(file);
        }
    }
}
