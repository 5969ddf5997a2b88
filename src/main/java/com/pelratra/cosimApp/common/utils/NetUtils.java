/*
 * Maps the active network from ConnectivityManager onto the three status codes, and lets callers
 * test for no connection or show a toast through ToastUtils in that case.
 */
package com.pelratra.cosimApp.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state: 0 wifi, 1 mobile or other connected network, 2 no connection.
 */
public class NetUtils {
    public static final int NET_WIFI = 0;
    public static final int NET_MOBILE = 1;
    public static final int NET_NONE = 2;

    public static int getNetStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so both cases
        // fall through to NET_NONE.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        // The type is checked only after the connection test, so wifi that is not connected still
        // reports NET_NONE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NET_WIFI : NET_MOBILE;
    }

    public static boolean isNetError(Context context) {
        return getNetStatus(context) == NET_NONE;
    }

    /**
     * Tells the user the given message when there is no connection.
     */
    public static void setNetError(Context context, String msg) {
        if (isNetError(context)) {
            ToastUtils.showShort(context, msg);
        }
    }
}
