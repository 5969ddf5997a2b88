/*
 * Displays an HTML product description, passed in through the intent, inside a WebView.
 * createIntent stores the markup under the key html, initData reads it back, and getHtmlData wraps
 * it in a full page before loading.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class MallProductDecActivity extends BaseTitleActivity {

    WebView commonWebView;

    @Override
    protected int getContentResId() {
        return R.layout.mall_webview;
    }

    public static Intent createIntent(Context context,String html) {
        Intent intent = new Intent();
        // The key must match the one initData reads.
        intent.putExtra("html",html);
        intent.setClass(context, MallProductDecActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("商品介绍");
    }

    @Override
    public void initData() {
        String html = getIntent().getStringExtra("html");
        // With a null base URL, relative links and image paths in the markup resolve against
        // about:blank.
        commonWebView.loadDataWithBaseURL(null, getHtmlData(html), "text/html", "utf-8", null);
    }

    /**
     * The viewport meta sets the page width to the device width and turns off user zoom; the style
     * caps images at the screen width while keeping their aspect ratio.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\"" +
                " content=\"width=device-width," +
                " initial-scale=1.0," +
                " user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
