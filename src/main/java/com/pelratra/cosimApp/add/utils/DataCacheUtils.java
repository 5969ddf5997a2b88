package com.pelratra.cosimApp.add.utils;

import com.pelratra.cosimApp.HtywApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps lists on disk, one file per key in the app's private "list_cache" folder, written with
 * Java serialization, so the list items must be Serializable.
 */
public class DataCacheUtils {

    private static final String CACHE_DIR = "list_cache";

    private static File getCacheDir() {
        return new File(HtywApplication.getContext().getFilesDir(), CACHE_DIR);
    }

    /**
     * Writes the list under key, replacing what was stored before.
     */
    public static <T> void saveListCache(List<T> list, String key) {
        File dir = getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.e("DataCacheUtils", "cannot create " + dir);
            return;
        }
        FileOutputStream fileOut = null;
        ObjectOutputStream out = null;
        try {
            fileOut = new FileOutputStream(new File(dir, key));
            out = new ObjectOutputStream(fileOut);
            out.writeObject(new ArrayList<>(list));
        } catch (IOException e) {
            LogUtil.e("DataCacheUtils", "save " + key + ": " + e);
        } finally {
            close(out);
            close(fileOut);
        }
    }

    /**
     * The list stored under key, or an empty list when nothing (readable) is stored.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> loadListCache(String key) {
        File file = new File(getCacheDir(), key);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        FileInputStream fileIn = null;
        ObjectInputStream in = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            return (ArrayList<T>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            LogUtil.e("DataCacheUtils", "load " + key + ": " + e);
            return new ArrayList<>();
        } finally {
            close(in);
            close(fileIn);
        }
    }

    /**
     * Deletes every stored list (used on logout).
     */
    public static void clearAll() {
        File[] files = getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
