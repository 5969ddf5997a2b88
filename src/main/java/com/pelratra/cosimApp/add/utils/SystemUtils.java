package com.pelratra.cosimApp.add.utils;

import android.content.Context;
import android.os.Build;

/**
 * Device and app facts.
 */
public class SystemUtils {

    /**
     * 手机品牌, e.g. "Xiaomi".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Authority of the app's FileProvider: the package name plus ".fileprovider". The manifest's
     * provider entry must declare the same authority.
     */
    public static String getFileProviderAuthorities(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
