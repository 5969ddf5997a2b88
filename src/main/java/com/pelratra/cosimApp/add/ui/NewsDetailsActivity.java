/*
 * Shows one news item in a WebView, loading its URL and showing its title and time, which are
 * passed as intent extras. onCreate reads the extras into fields, initView sets up the WebView and
 * the two header TextViews, and initData sets the title bar, loads the URL and installs the link
 * handler. Both the back key and the title bar's back action step back through the WebView history
 * before closing the activity. An EventBus subscriber method opens ProjectAskActivity when it
 * receives a JsEvent whose content is "apply_ask".
 */
package com.pelratra.cosimApp.add.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.utils.WebViewUtils;
import com.pelratra.cosimApp.mine.eventbus.JsEvent;
import com.pelratra.cosimApp.mine.ui.ProjectAskActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailsActivity extends BaseTitleActivity {
    protected String strUrl;
    protected String strTitle, time;
    protected WebView mWebView;
    public TextView tv_title2, tv_time;

    public static Intent createIntent(Context context, String url, String title, String time) {
        Intent i = new Intent(context, NewsDetailsActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        i.putExtra("time", time);
        return i;
    }

    public static Intent createIntent(Context context, String url) {
        // Title and time become null extras; setText(null) in initView then shows empty text.
        return createIntent(context, url, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent aIntent = getIntent();
        // The extras are read before super.onCreate, so the fields are already set for any
        // overridden hook that super.onCreate reaches.
        if (null != aIntent) {
            strTitle = aIntent.getStringExtra("title");
            strUrl = aIntent.getStringExtra("url");
            time = aIntent.getStringExtra("time");
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        mWebView = (WebView) findViewById(R.id.wv_news);
        mWebView.setWebViewClient(new MyWebViewClient());
        // tv_title2 and tv_time are assigned by the view binding, so they must be bound before
        // this runs or these calls throw NullPointerException.
        tv_title2.setText(strTitle);
        tv_time.setText(time);
        WebSettings webSettings = mWebView.getSettings();
        //与js互相调用
        webSettings.setJavaScriptEnabled(true);
        // 设置是否支持缩放
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // 隐藏WebView原来的缩放控件
        webSettings.setDisplayZoomControls(false);
        //开启DomStorage缓存
        webSettings.setDomStorageEnabled(true);
        //不保存密码
        webSettings.setSavePassword(false);
        // setMixedContentMode exists only from API 21; compatibility mode lets the page load some
        // insecure content inside a secure page.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public void initData() {
        setTitleText("新闻资讯");
        // Keeps the title on one line of at most 12 ems and ends it with an ellipsis when it is
        // longer.
        mBaseTitle.setMaxLines(1);
        mBaseTitle.setMaxEms(12);
        mBaseTitle.setEllipsize(TextUtils.TruncateAt.END);
        WebViewUtils.loadH5Url(mWebView, strUrl);
        //新闻
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("tel:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {

                    }
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {

                    }
                }
                return true;
            }
        });
    }

    /**
     * Sends tel: links to the dialer through ACTION_VIEW and loads every other URL in the same
     * WebView; here startActivity is not wrapped in a try.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    @Override
    protected void baseGoBack() {
        // Steps back in the page history while there is any; the activity closes only from the
        // first page.
        if (mWebView.canGoBack())
            mWebView.goBack();
        else finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the WebView has history; otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsEvent event) {
        if (event.getContent().equals("apply_ask")) {
            startActivity(ProjectAskActivity.createIntent(this, getIntent().getStringExtra("title")));
        }
    }

    @Override

    protected int getContentResId() {
        return R.layout.news_details;
    }
}
