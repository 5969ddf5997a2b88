/*
 * Walks the cache folders recursively. getFolderSize sums file lengths through every level, and
 * deleteContents removes children depth-first so each subfolder is empty before its own delete.
 * Both public methods check the external storage state before touching the external cache. A
 * missing or unreadable folder counts as zero bytes, or as nothing to delete.
 */
package com.pelratra.cosimApp.mine.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders: the internal cache and, when the external
 * storage is mounted, the external cache.
 */
public class DataCleanUtil {

    /**
     * Total size of both cache folders, e.g. "0.0KB", "12.5KB" or "3.2MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (isExternalMounted()) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (isExternalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the folder cannot be read, and then nothing is added for it.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The subfolder is emptied first because File.delete fails on a non-empty directory; a
            // failed delete is not reported.
            deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(long bytes) {
        // Worked example: 1,572,864 bytes is 1536 KB, which is not below 1024, so it becomes
        // 1.5MB. Locale.US keeps a dot as the decimal separator.
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
