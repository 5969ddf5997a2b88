/*
 * Downloads an APK through the system DownloadManager and opens the package installer when the
 * download completes. onStartCommand removes any old file, registers a completion receiver and
 * enqueues the request. The receiver then runs installAPK and stops the service, and onDestroy
 * unregisters the receiver. The enqueued name and newUpdateFile must resolve to the same path,
 * Downloads/htyw_app.apk, or the install step finds no file.
 */
package com.pelratra.cosimApp.common.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.pelratra.cosimApp.add.utils.SystemUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;

import java.io.File;
import java.util.Arrays;

/**
 * DownloadManager下载APK
 */

public class UpdateAppService extends Service{


    private BroadcastReceiver receiver;
    private DownloadManager downloadManager;
    private long mTaskId;
    private String down_url;
    /**
     * Removed before each download so that an APK left from an earlier run is not the one
     * installed.
     */
    public File newUpdateFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "htyw_app.apk");
    @Override

    public int onStartCommand(Intent intent, int flags, int startId) {
        down_url = intent.getStringExtra("Key_Down_Url");
        if (newUpdateFile.exists() && newUpdateFile.isFile()) {
            newUpdateFile.delete();
        }
        //先注册广播，监听下载状态
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                installAPK(newUpdateFile, context);
                stopSelf();
            }
        };
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        downloadAPK(down_url, "htyw_app");

        // A restart after the process was killed gets the same intent back, with its URL.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private void downloadAPK(String versionUrl, String name) {
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(versionUrl));
        request.setMimeType("application/vnd.android.package-archive");
        //通知栏显示下载进度，下载完成后保留通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //显示下载界面
        request.setVisibleInDownloadsUi(true);
        //设置下载后文件存放的位置
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + ".apk");
        mTaskId = downloadManager.enqueue(request);

    }

    /**
     * Does nothing when the file is missing or fails the signature check. Otherwise it starts the
     * installer as a new task, because the context may be the receiver's rather than an activity.
     */
    private void installAPK(File fileName, Context cxt) {
        if (!fileName.exists()) return;
        if (!isSignedLikeThisApp(fileName, cxt)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogUtils.i("fileName", fileName.getAbsolutePath());
            Uri apkUri = FileProvider.getUriForFile(cxt, SystemUtils.getFileProviderAuthorities(cxt), fileName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setDataAndType(Uri.fromFile(fileName), "application/vnd.android.package-archive");
        }
        cxt.startActivity(intent);
    }

    /**
     * Accepts the archive only when it parses, carries signatures, has this app's package name,
     * and its signature array equals the installed app's, element by element in order. A failed
     * lookup of the installed package counts as a mismatch.
     */
    private boolean isSignedLikeThisApp(File apk, Context cxt) {
        PackageManager pm = cxt.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !cxt.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(cxt.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onStartCommand; the stopSelf call from the receiver leads
        // here.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
