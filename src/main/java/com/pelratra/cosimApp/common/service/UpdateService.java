/*
 * Downloads an APK over HttpURLConnection on the IntentService worker thread into
 * Downloads/htyw_app.apk, reporting percent progress to a ResultReceiver from the intent. A later
 * intent whose action extra is cancel reaches onStartCommand on the main thread at once and sets
 * isCanceled, which the running copy loop checks and stops on. That cancel intent is then queued
 * and handled with an early return.
 */
package com.pelratra.cosimApp.common.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;

import com.pelratra.cosimApp.common.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载APK更新信息
 */
public class UpdateService extends IntentService {
    public static final int UPDATE_PROGRESS = 10555;
    private String downloadUrl = null;
    public File newUpdateFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "htyw_app.apk");
    /**
     * Volatile because onStartCommand writes it on the main thread while the copy loop reads it on
     * the worker thread.
     */
    volatile boolean isCanceled;


    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // This runs before the cancel check, so a queued cancel intent also deletes the partly
        // written file.
        if (newUpdateFile.exists() && newUpdateFile.isFile()) {
            newUpdateFile.delete();
        }
        downloadUrl = intent.getStringExtra("Key_Down_Url");
        if (intent.hasExtra("action") && intent.getStringExtra("action").equals("cancel")) {
            return;
        }



        final ResultReceiver receiver = intent.getParcelableExtra("receiver");
        HttpURLConnection conection = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(downloadUrl);
            conection = (HttpURLConnection) url.openConnection();
            conection.connect();
            long fileLength = conection.getContentLength();
            LogUtils.i("fileLength", fileLength + "");
            inputStream = new BufferedInputStream(conection.getInputStream());
            outputStream = new FileOutputStream(newUpdateFile);
            byte[] data = new byte[1024];
            long total = 0L;
            int count = 0;
            while ((count = inputStream.read(data)) != -1) {
                if (isCanceled) {
                    // Reset so that the next queued download is not stopped at once.
                    isCanceled = false;
                    break;
                }
                total += count;
                Bundle resultData = new Bundle();
                // Uses long arithmetic: 512000 of 1024000 bytes gives 100 * 512000 / 1024000 = 50.
                // The value is only sent when the server reported a positive length, since
                // getContentLength returns -1 when the length is unknown.
                resultData.putInt("progress", (int) (100L * total / fileLength));
                if (receiver != null && fileLength > 0) {
                    receiver.send(UPDATE_PROGRESS, resultData);
                }
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // After an exception these are the calls that close the streams; on success they
            // repeat the earlier close with any IOException ignored.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
            if (conection != null) {
                conection.disconnect();
            }
        }
        stopSelf();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent.hasExtra("action"))
            isCanceled = intent.getStringExtra("action").equals("cancel");
        return super.onStartCommand(intent, flags, startId);
    }


}
