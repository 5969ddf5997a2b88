/*
 * Runtime-permission helpers for an Activity: each is* method checks one or more permissions on
 * API 23 and above and, if any checked one is missing, asks for its permission group with the
 * caller's request code. These methods return true only when a request was started; they return
 * false when the permission is already held or the device is below API 23. The answer to a request
 * is delivered later to the activity, not to these methods. Notification helpers use JPush to
 * prompt the user toward settings and record when the prompt was declined, and thrityDaysLater
 * compares such a time against a 30-day window.
 */
package com.pelratra.cosimApp.home.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.pelratra.cosimApp.common.utils.LogUtils;

public class PermissionUtils {

    /**
     * 3项权限请求时，对应的权限组
     */
    private static String[] PERMISSIONS_CAMERA_AND_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * 2存储权限请求时，对应的权限组
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Requested as a group of one by isLocationPermission.
     */
    private static String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Both SMS permissions are requested together, though only READ_SMS is checked before the
     * request.
     */
    private static String[] PERMISSIONS_SMS = {
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS};

    /**
     * Public request codes that callers can pass as RequestCode, so the activity's result handler
     * can tell which request is answering.
     */
    public static final int CAMERA_REQUEST_CODE = 1208;
    public static final int SMS_REQUEST_CODE = 1001;
    public static final int RESET_SMS_REQUEST_CODE = 1101;
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 2850;
    /**
     * 检测相机权限和存储权限
     */
    public static boolean isCameraPermission(Activity activity,int RequestCode) {
        // All three permissions in PERMISSIONS_CAMERA_AND_STORAGE are checked, and all are
        // requested if any of them is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            if (checkReadPermission != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_CAMERA_AND_STORAGE, RequestCode);
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
    /**
     * 下载请求存储权限
     */
    public static boolean isDownLoadPermission(Activity activity,int RequestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RequestCode);
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
    /**
     * Checks only WRITE_EXTERNAL_STORAGE but requests both read and write storage, so one missing
     * write grant asks for the whole storage group.
     */
    public static boolean isPhotoPermission(Activity activity,int RequestCode){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, RequestCode);
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
    /**
     * Checks and requests ACCESS_COARSE_LOCATION only; fine location is not involved.
     */
    public static boolean isLocationPermission(Activity activity,int RequestCode){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION, RequestCode);
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
    /**
     * Time of the last "not now" answer in milliseconds, -1 until the user declines once; suited
     * as the clickTime for thrityDaysLater.
     */
    public static long recordTime1 = -1;
    public static void isNoticePermission(Activity activity) {
        // A result of 0 from JPush is treated as notifications being off, and only then is the
        // settings prompt shown.
        if (JPushInterface.isNotificationEnabled(activity) == 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setMessage("您的通知权限未打开，可能无法收到重要信息，是否前去打开？")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            JPushInterface.goToAppNotificationSettings(activity);
                        }
                    }).setNegativeButton("暂不", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            recordTime1 = System.currentTimeMillis();
                        }
                    }).show();
        }
        // Runs whether or not the dialog appeared, so the JPush permission request is made on
        // every call.
        JPushInterface.requestPermission(activity);
    }



    /**
     * Reads the system notification setting directly; if the lookup throws, the trace is printed
     * and the result stays false.
     */
    public static boolean isNotificationEnabled(Context context) {

        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return isOpened;

    }
    /**
     * Returns true once the current time reaches clickTime plus 2,592,000,000 ms. For example,
     * clickTime 0 gives true from 2,592,000,000 onward.
     */
    public static boolean thrityDaysLater(long clickTime) {
        // 30 days in milliseconds, computed as long to avoid int overflow
        long dueTime = clickTime + 30L * 24 * 60 * 60 * 1000;
        LogUtils.i("clickTime",""+clickTime);
        LogUtils.i("30天",""+(System.currentTimeMillis() - dueTime));
        if (System.currentTimeMillis() >= dueTime) {
            return true;
        } else {
            return false;
        }
    }

/**
 * 检测短信权限
 */
    public static boolean isReadSMS(Activity activity,int RequestCode){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS);
            if (checkReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_SMS, RequestCode);
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
    /**
     * 检测短信权限
     */
    public static boolean isInstallApk(Activity activity,int RequestCode){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS);
            if (checkReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_SMS, RequestCode);
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
}
