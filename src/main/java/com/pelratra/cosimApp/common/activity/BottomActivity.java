/*
 * Opens a URL in a BottomWebview under an optional title, both passed as intent extras by
 * createIntent. onCreate reads the extras before super.onCreate runs, so they are in place for
 * anything it calls. initData sets the title only when non-empty and then loads the URL. Back from
 * the title bar or the back key first steps back through WebView history before closing or falling
 * through to the base handling.
 */
package com.pelratra.cosimApp.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.widget.BottomWebview;
import com.pelratra.cosimApp.mine.eventbus.JsEvent;
import com.pelratra.cosimApp.mine.ui.ProjectAskActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公用的Webview
 */
public class BottomActivity extends BaseTitleActivity {

    /**
     * 创建意图
     *
     * @param context  上下文
     * @param url      链接
     * @param title    Action Bar标题
     * @return 意图
     */
    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, BottomActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * 创建意图
     *
     * @param context  上下文
     * @param url      链接
     * @return 意图
     */
    public static Intent createIntent(Context context, String url) {
        // The title is null here, so initData leaves the title as it is.
        return createIntent(context, url, null);
    }

    /**
     * Action bar标题
     */
    protected String strTitle;

    /**
     * 链接地址
     */
    protected String strUrl;

    protected BottomWebview mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            strTitle = intent.getStringExtra("title");
            strUrl = intent.getStringExtra("url");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentResId() {
        return R.layout.common_bottom;
    }

    @Override
    public void initView() {
        mWebView = (BottomWebview) findViewById(R.id.bottomWebview);
        mWebView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(strTitle)) {
            setTitleText(strTitle);
        }
        mWebView.loadUrl(strUrl);
    }


    @Override
    protected void baseGoBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 处理WebView的跳转
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links are handed to the system with ACTION_VIEW; every other link loads in this
            // same WebView. Returning true means the WebView never follows a link by itself.
            if (url.startsWith("tel:")) {//拨打电话
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsEvent event) {
        // A script event with content "apply_ask" opens the project-ask screen, titled with this
        // screen's title extra.
        if (event.getContent().equals("apply_ask")) {
            startActivity(ProjectAskActivity.createIntent(this, getIntent().getStringExtra("title")));
        }
    }
}
