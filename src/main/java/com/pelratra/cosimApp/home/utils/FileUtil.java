package com.pelratra.cosimApp.home.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the app update is downloaded: the same file UpdateAppService writes
 * (Downloads/htyw_app.apk), so an old download can be removed before a new one starts.
 */
public class FileUtil {
    public static File updateFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "htyw_app.apk");
}
