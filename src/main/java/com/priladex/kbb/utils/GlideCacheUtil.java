/*
 * Singleton that reports the size of Glide's on-disk photo cache as a readable string and clears
 * both Glide caches. getCacheSize walks the cache directory recursively and passes the byte total
 * to getFormatSize. clearImageAllCache sends each clear to the thread Glide requires for it.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide 缓存大小与清理
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil instance = new GlideCacheUtil();

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * 磁盘缓存大小，如 "1.25MB"
     */
    public String getCacheSize(Context context) {
        return getFormatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
    }

    /**
     * 清除内存缓存（主线程）和磁盘缓存（子线程）；可在任一线程调用
     */
    public void clearImageAllCache(Context context) {
        // The application context is captured, so the worker thread and the posted runnable do not
        // hold on to an Activity.
        final Context app = context.getApplicationContext();
        // Glide requires the memory clear on the main thread and the disk clear off it. Each
        // branch therefore sends the other half to the right thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(app).clearDiskCache();
                }
            }).start();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(app).clearMemory();
                }
            });
            // Already off the main thread here, so the disk clear runs inline and blocks the
            // caller until it finishes.
            Glide.get(app).clearDiskCache();
        }
    }

    private long getFolderSize(File file) {
        // A null or missing path counts as zero bytes.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be read; such a folder adds nothing to
        // the total.
        if (files != null) for (File f : files) size += getFolderSize(f);
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value drops below 1024 or the largest unit is reached. For
        // example, 1310720 bytes becomes 1280 KB, then 1.25, shown as "1.25MB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.CHINA, "%.2f%s", size, units[i]);
    }
}
