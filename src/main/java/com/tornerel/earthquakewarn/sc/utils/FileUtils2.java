package com.tornerel.earthquakewarn.sc.utils;

import android.content.Context;

import com.tornerel.baseproject.utils.FileUtils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存目录的大小和清理
 */
public class FileUtils2 {

    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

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
        DecimalFormat df = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * 删除目录下的所有内容和目录本身，或删除单个文件
     */
    public static void deleteRecursively(File file) {
        if (file != null) {
            FileUtils.delteFiles(file);
        }
    }
}
