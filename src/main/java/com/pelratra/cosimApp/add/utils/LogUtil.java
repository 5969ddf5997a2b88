package com.pelratra.cosimApp.add.utils;

import com.pelratra.cosimApp.common.utils.LogUtils;

/**
 * Log shortcuts of the add area; they write through common.utils.LogUtils (default tag "htyw").
 */
public class LogUtil {

    public static void i(String msg) {
        LogUtils.i(msg);
    }

    public static void e(String msg) {
        LogUtils.e(msg);
    }

    public static void e(String tag, String msg) {
        LogUtils.e(tag, msg);
    }
}
