package com.pelratra.cosimApp.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView of the "contact us" page: JavaScript and DOM storage on, and links open inside the view.
 */
public class BottomWebview extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public BottomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
