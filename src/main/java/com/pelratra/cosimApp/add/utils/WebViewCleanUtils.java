/*
 * Wipes web state for both the system WebView and Tencent's x5 WebView: cookies, each engine's
 * cache through a temporary WebView, files under the app_webview directory, and two WebView
 * database files. All steps run inside one try, so an exception at any step skips every later step
 * and is only printed. Because WebView objects are constructed here, the method belongs on the UI
 * thread.
 */
package com.pelratra.cosimApp.add.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;

/*
 * 清除WebView缓存
 */
public class WebViewCleanUtils {

    public static void clearWebViewCache(Context context) {
        //清理Cookie
        try {
            // From Lollipop on, removeAllCookies works without a sync manager, and the null
            // argument means no completion callback; older versions need CookieSyncManager created
            // before clearing and a sync afterward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager.getInstance().removeAllCookies(null);
            } else {
                android.webkit.CookieSyncManager.createInstance(context);
                android.webkit.CookieManager.getInstance().removeAllCookie();
                android.webkit.CookieSyncManager.getInstance().sync();
            }
            android.webkit.WebView webView = new android.webkit.WebView(context);
            webView.clearCache(true);//清除缓存
            webView.destroy();
            File file = new File(context.getCacheDir().getParent() + "/app_webview");
            // Passing the current time as the cutoff deletes every file last modified before this
            // call.
            clearCacheFolder(file,System.currentTimeMillis());//删除文件

            //清除x5内核webview缓存
            com.tencent.smtt.sdk.CookieSyncManager.createInstance(context);
            com.tencent.smtt.sdk.CookieManager.getInstance().removeAllCookie();

            com.tencent.smtt.sdk.WebView webView1 = new com.tencent.smtt.sdk.WebView(context);
            webView1.clearCache(true);
            webView1.destroy();

            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        // Children are emptied first because File.delete fails on a non-empty
                        // directory.
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    if (child.lastModified() < numDays) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }
}
