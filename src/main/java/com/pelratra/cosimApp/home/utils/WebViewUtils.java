package com.pelratra.cosimApp.home.utils;

import android.webkit.WebView;

/**
 * Shows H5 content in a WebView: a web address is loaded as a page, anything else is taken as an
 * HTML fragment and shown scaled to the screen width.
 */
public class WebViewUtils {

    public static void loadH5Url(WebView webView, String content) {
        if (content != null && (content.startsWith("http://") || content.startsWith("https://"))) {
            webView.loadUrl(content);
            return;
        }
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        webView.loadDataWithBaseURL(null, head + (content == null ? "" : content) + end, "text/html", "utf-8", null);
    }
}
