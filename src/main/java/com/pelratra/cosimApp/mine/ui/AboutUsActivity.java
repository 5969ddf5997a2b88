package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.widget.ProgressWebView;

/**
 * 关于我们: the company's website in a web view.
 */
public class AboutUsActivity extends BaseTitleActivity {
    private static final String COMPANY_SITE_URL = "http://home.platform.example/";

    private ProgressWebView mWebView;

    public static Intent createIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.common_browser;
    }

    @Override
    public void initView() {
        setTitleText("关于我们");
        mWebView = (ProgressWebView) findViewById(R.id.common_browser_webview);
    }

    @Override
    public void initData() {
        mWebView.loadUrl(COMPANY_SITE_URL);
    }

    @Override
    protected void baseGoBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
