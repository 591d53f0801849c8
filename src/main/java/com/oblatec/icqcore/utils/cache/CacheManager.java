/*
 * Measures and empties the app's internal cache directory, plus its external cache directory when
 * external storage is mounted. sizeOf adds up file lengths recursively, and formatSize turns the
 * byte total into text with one decimal. deleteChildren removes contents depth first and leaves
 * the cache directories themselves in place.
 */
package com.oblatec.icqcore.utils.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部 cache 目录和外部 cache 目录）的大小与清理。
 */
public class CacheManager {

    private CacheManager() {
    }

    /** 缓存总大小，如 "0K"、"12.5KB"、"3.2MB" */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += sizeOf(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static long sizeOf(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long n = 0;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) n += sizeOf(c);
        return n;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File c : children) {
            // A directory's contents go first because delete cannot remove a non-empty directory.
            if (c.isDirectory()) deleteChildren(c);
            c.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Anything under 1 KB shows as 0K.
        if (bytes < 1024) return "0K";
        double kb = bytes / 1024.0;
        // For example, 3,355,443 bytes is 3276.8 KB, so it falls through and prints as 3.2MB.
        // Locale.US keeps a dot as the decimal separator.
        if (kb < 1024) return String.format(Locale.US, "%.1fKB", kb);
        double mb = kb / 1024;
        if (mb < 1024) return String.format(Locale.US, "%.1fMB", mb);
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
