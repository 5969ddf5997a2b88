/*
 * Builds its start Intent from a url and a title, then in initData sets the title bar and loads
 * that url into a WebView with JavaScript enabled.
 */
package com.pelratra.cosimApp.add.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

/**
 * Shows an online document (a 云网专刊 issue) from its url, under the document's title.
 */
public class FileDisplayActivity extends BaseTitleActivity {

    private WebView mWebView;

    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.common_browser;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        mWebView = (WebView) findViewById(R.id.common_browser_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        // The extra keys "url" and "title" must match the ones createIntent writes.
        setTitleText(getIntent().getStringExtra("title"));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
