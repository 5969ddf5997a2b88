/*
 * Shows a web page in a WebView, taking the URL and an optional title from the launching intent.
 * Links inside the page stay in the same WebView, except tel: links, which are handed to another
 * app. The hardware back key steps back through web history first, while the title-bar back closes
 * the screen at once. Events posted from page script can open the consult form, or send the user
 * to login after registration.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.interf.IBrowserInterface;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.ProgressWebView;
import com.pelratra.cosimApp.mine.eventbus.JsEvent;
import com.pelratra.cosimApp.mine.ui.ProjectAskActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 浏览器
 * 使用webview展示联网页面的页面
 */
public class LoginBrowserActivity extends BaseTitleActivity {

    /**
     * Title and URL travel as the extras "title" and "url", which onCreate reads back.
     */
    public static Intent createIntent(Context context, String strUrl, String strTitle) {
        Intent intent = new Intent(context, LoginBrowserActivity.class);
        intent.putExtra("title", strTitle);
        intent.putExtra("url", strUrl);
        return intent;
    }

    /**
     * A null title leaves the title bar text untouched, because initData skips empty titles.
     */
    public static Intent createIntent(Context context, String strUrl) {
        return createIntent(context, strUrl, null);
    }

    // ProgressWebView
    protected ProgressWebView mWebView;

    protected String strTitle;
    protected String strUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so strTitle and strUrl are set before anything
        // that call triggers runs. With no intent, both stay null.
        Intent intent = getIntent();
        if (intent != null) {
            strTitle = intent.getStringExtra("title");
            strUrl = intent.getStringExtra("url");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mWebView = (ProgressWebView) findViewById(R.id.common_browser_webview);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.getSetting().setSavePassword(false);
        // Page script reaches an IBrowserInterface bound to this activity under the name htyw.
        mWebView.addJavascriptInterface(new IBrowserInterface(this), "htyw");
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(strTitle)) setTitleText(strTitle);
        mWebView.loadUrl(strUrl);
    }


    @Override
    protected void baseGoBack() {
        finish();
    }

    // Back键控制网页后退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack(); // goBack()表示返回WebView的上一页
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // A tel: link opens through an ACTION_VIEW intent, so another app handles the number;
            // every other URL loads in this same WebView. Returning true in both cases stops the
            // WebView from loading the URL on its own.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else
                view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.common_browser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsEvent jsEvent) {
        // Only "apply_ask" and "register_success" do anything; other contents are ignored. After
        // registration, finish removes this screen, so going back from the login screen does not
        // return here.
        if (jsEvent.getContent().equals("apply_ask")) {
            startActivity(ProjectAskActivity.createIntent(this, getIntent().getStringExtra("title")));
        } else if (jsEvent.getContent().equals("register_success")) {
            ToastUtils.showShort(this, "恭喜您注册成功, 请登录");
            LoginUtils.startToLoginActivity(this);
            finish();
        }
    }
}
