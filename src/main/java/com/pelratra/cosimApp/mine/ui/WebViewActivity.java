/*
 * Shows one of two bundled HTML pages from the app's assets in a progress web view, under a title
 * passed by intent. createIntent stores the title under the "title" extra, and initView reads it
 * back, sets it as the screen title and picks the page by that title.
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.widget.ProgressWebView;

public class WebViewActivity extends BaseTitleActivity {

    @BindView(R.id.common_browser_webview)
    ProgressWebView commonBrowserWebview;
    private String title;


    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        return intent;
    }


    @Override
    protected int getContentResId() {
        return R.layout.common_browser;
    }

    @Override
    public void initView() {
        getTitleData();
    }


    @Override
    public void initData() {

    }


    private void getTitleData() {
        title = getIntent().getStringExtra("title");
        setTitleText(title);
        // Only a title equal to the user_protocol string loads the protocol page, and any other
        // title loads the privacy page.
        if (title.equals(getString(R.string.user_protocol))) {
            commonBrowserWebview.loadUrl("file:///android_asset/userProtocol.html");
        } else {
            commonBrowserWebview.loadUrl("file:///android_asset/userPrivacy.html");
        }
    }



}
