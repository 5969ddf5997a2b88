package com.pelratra.cosimApp.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.cosimApp.common.interf.IBrowserInterface;

/**
 * WebView of the "contact us" page: JavaScript and DOM storage on, links open inside the view, and
 * the page's "htyw" bridge posts JsEvent (BottomActivity opens the consultation form on apply_ask).
 */
public class BottomWebview extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public BottomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(new IBrowserInterface(context), "htyw");
    }
}
