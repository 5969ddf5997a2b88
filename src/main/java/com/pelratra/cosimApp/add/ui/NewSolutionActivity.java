package com.pelratra.cosimApp.add.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

/**
 * H5 page screen (解决方案, 活动专区, 标识解析 sign pages): shows url in a WebView under the given
 * title, or under the page's own title when none is given. Back steps back through the page
 * history before leaving.
 */
public class NewSolutionActivity extends BaseTitleActivity {

    private WebView mWebView;
    private String strUrl;
    private String strTitle;

    /**
     * @param flag every caller passes false; it has no effect on this page
     */
    public static Intent createIntent(Context context, String url, String title, boolean flag) {
        Intent intent = new Intent(context, NewSolutionActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    public static Intent createIntent(Context context, String url) {
        return createIntent(context, url, null, false);
    }

    @Override
    protected int getContentResId() {
        return R.layout.common_browser;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        strUrl = getIntent().getStringExtra("url");
        strTitle = getIntent().getStringExtra("title");
        mWebView = (WebView) findViewById(R.id.common_browser_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open inside this page.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(strTitle)) {
                    setTitleText(title);
                }
            }
        });
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(strTitle)) {
            setTitleText(strTitle);
        }
        mWebView.loadUrl(strUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
