/*
 * Shows a URL in a ProgressWebView under an optional title, both passed as intent extras, plus an
 * optional "from" marker that changes what title-bar back does. initView reads the extras, starts
 * loading and registers two script bridges: an IBrowserInterface under "htyw" and a JSObject as
 * myObj. MyWebViewClient routes each navigation: non-http schemes go to the system, plain login
 * pages go to the native login screen, registration pages go to the native register screen, and
 * the rest load in place. onPageFinished reloads strUrl after logout pages and injects an exit
 * hook for one titled page.
 */
package com.pelratra.cosimApp.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ui.NewUserRegisterActivity;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.interf.IBrowserInterface;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.widget.ProgressWebView;
import com.pelratra.cosimApp.mine.eventbus.JsEvent;
import com.pelratra.cosimApp.mine.ui.ProjectAskActivity;
import com.pelratra.cosimApp.mine.utils.UrlLoginUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公用的Webview
 */
public class BrowserActivity extends BaseTitleActivity {

    /**
     * 创建意图
     *
     * @param context  上下文
     * @param url      链接
     * @param title    Action Bar标题
     * @return 意图
     */
    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * Passing HOT_PRO as from makes title-bar back simply close the screen.
     */
    public static Intent createIntent(Context context, String url, String title, String from) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("from", from);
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

    /**
     * 顶部loading，显示加载的进度
     */
    protected ProgressWebView mWebView;

    private String from;

    /**
     * Value of the from extra for which baseGoBack just closes the screen.
     */
    public static String HOT_PRO = "hotPro";

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            strTitle = intent.getStringExtra("title");
            strUrl = intent.getStringExtra("url");

            // from stays null when the extra is absent or empty, which baseGoBack treats as the
            // default path.
            if(!TextUtils.isEmpty(intent.getStringExtra("from"))){
                from = intent.getStringExtra("from");
            }
        }

        mWebView = (ProgressWebView) findViewById(R.id.common_browser_webview);
        mWebView.loadUrl(strUrl);
        mWebView.setWebViewClient(new MyWebViewClient());
        // 添加交互接口
        mWebView.addJavascriptInterface(new IBrowserInterface(this), "htyw");

        mWebView.addJavascriptInterface(new JSObject(), "myObj");
    }

    @Override
    protected int getContentResId() {
        return R.layout.common_browser;
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(strTitle)) {
            setTitleText(strTitle);
        }
    }


    @Override
    protected void baseGoBack() {
        // Without from: a logged-in user on the token login page closes, a logged-in user on any
        // other page goes to the home screen with clear-top, and a logged-out user closes. A from
        // value other than HOT_PRO makes this method do nothing.
        if(TextUtils.isEmpty(from)){
            if (PrefUtils.getInstance(this).isLogin()) {
                if(strUrl.contains("http://sso.portal.example/login?accessType=token&accessToken")){
                    finish();
                }else {
                    startActivity(HomeActivity.createIntent(this, Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            } else {
                finish();
            }
        }else if(from.equals(HOT_PRO)){
            finish();
        }
    }




    /**
     * The hardware back key steps back through WebView history while it can, and only then reaches
     * the base handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * "apply_ask" from page script opens the project-ask screen titled with this screen's title
     * extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsEvent event) {
        if (event.getContent().equals("apply_ask")) {
            startActivity(ProjectAskActivity.createIntent(this, getIntent().getStringExtra("title")));
        }
    }

    /**
     * 处理WebView的跳转
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null URL is left to the WebView's default handling.
            if (url == null) return false;
            //非http链接交给系统处理
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                // A failure to start an activity, e.g. no app for the scheme, is swallowed, and
                // the link still counts as handled.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            } else {
                LogUtils.d("brower2", url);
                LogUtils.d("brower3", strUrl);
                // When logged in the check tests strUrl, the page this screen opened, but when
                // logged out it tests the clicked url. Either way, a login page without
                // accessToken or accessType goes to the native login screen instead of loading.
                if (PrefUtils.getInstance(BrowserActivity.this).isLogin()) {//判断用户是否登陆成功
                    if ((strUrl.contains("http://www.portal.example/login")
                            || strUrl.contains("https://www.portal.example/login")
                            || strUrl.contains("http://sso.portal.example/login")
                            || strUrl.contains("https://sso.portal.example/login"))
                            && !strUrl.contains("accessToken")
                            && !strUrl.contains("accessType")) {
                        LoginUtils.startToLoginFromBrowser(BrowserActivity.this);
                        return true;
                    }
                } else {

                    if ((url.contains("http://www.portal.example/login")
                            || url.contains("https://www.portal.example/login")
                            || url.contains("http://sso.portal.example/login")
                            || url.contains("https://sso.portal.example/login"))
                            && !url.contains("accessToken")
                            && !url.contains("accessType")) {
                        LoginUtils.startToLoginFromBrowser(BrowserActivity.this);
                        return true;
                    }
                }

                // Registration links, over http or https, open the native registration screen
                // instead of the page.
                if (url.contains("http://account.portal.example/new/user/register")
                        || url.contains("https://account.portal.example/new/user/register")) {
                    startActivity(NewUserRegisterActivity.createIntent(BrowserActivity.this));
                    return true;
                }
                // Any other http or https link loads in this WebView; returning true keeps it out
                // of other apps.
                view.loadUrl(url);
            }
            return true;
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.d("brower4", url);
            // A finished page whose URL contains logout makes the WebView reload the starting URL.
            if (url.contains("logout")) {//webActivity WebView 的刷新
                mWebView.loadUrl(strUrl);
            }

            // Only for the page titled with the data_golden_software string, the injected script
            // binds clicks on the element with id exit to a function that calls myObj.getClose,
            // which reloads strUrl.
            if (getString(R.string.data_golden_software).equals(strTitle)) {//用户关闭网站

                LogUtils.i("123", "ok");
                String javaScript = "var script = document.createElement('script');";
                javaScript += "script.type = 'text/javascript';";

                javaScript += "var child=document.getElementById('exit');";
                javaScript += "child.onclick=function(){exit();";
                javaScript += "};";

                javaScript += "function exit(){";

                javaScript += "myObj.getClose();";
                javaScript += "};";

                mWebView.loadUrl("javascript:" + javaScript);

                LogUtils.i("123", javaScript);
            }
        }
    }

    /**
     * Exposed to page script as myObj by initView; getClose brings the WebView back to the
     * starting URL.
     */
    class JSObject {
        @JavascriptInterface
        public void getClose() {
            // Called on the bridge thread; the WebView is only used on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(strUrl);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume, a logged-in user's page is replaced by the login-aware form of strUrl
        // from UrlLoginUtils, which drops any in-page navigation; logged-out users keep the
        // current page.
        if (PrefUtils.getInstance(this).isLogin()) {

            String url = UrlLoginUtils.getUrlLogin(this,strUrl);

            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();


    }
}
